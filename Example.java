/*
 * Prints three EncodeManager results computed from the command-line arguments, one per line.
 */
import com.selmeria.encryptor.EncodeManager;

public class Example {

	public static void main(String[] args)
	{
		// Needs at least four arguments, else indexing throws.
		System.out.println(EncodeManager.EncodeMessageUTF8(args[0], args[1], args[2], args[3]));
		System.out.println(EncodeManager.EncodeMessageCrypto_1(args[0], args[1]));
		System.out.println(EncodeManager.EncodeMessageCrypto_2(args[0], args[1]));
	}
}
