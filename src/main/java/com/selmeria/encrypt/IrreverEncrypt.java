/*
 * Declares static native entry points for message encoding and two fixed-size outputs. When the
 * class loads, it loads the native library and then calls the native init, ignoring its return
 * value.
 */
package com.selmeria.encrypt;

import com.selmeria.util.EncodeNative;

public class IrreverEncrypt {

	private static final int crypto_hash_sha256_BYTES   = 32;	
	private static final int crypto_generichash_BYTES = 32;
	private static final int crypto_generichash_KEYBYTES = 32;
  private static final int 	crypto_aead_xchacha20poly1305_ietf_KEYBYTES = 32;
  private static final int 	crypto_aead_xchacha20poly1305_ietf_NPUBBYTES = 24;	
  private static final int 	crypto_aead_xchacha20poly1305_ietf_ABYTES = 16;
	//加载类时先加载本地库，再初始化底层接口
	static {
		EncodeNative.load();

		// init is itself native, so calling it before the library is loaded would throw
		// UnsatisfiedLinkError.
		init();
	}
  	private static native int init();
	public native static int EncodeMessage(byte[] cipher, byte[] message,String key, String meta, String nonce);
	public native static int  Crypto_1(byte[] out, String message, String key);
	public native static int  Crypto_2(byte[] out, String message, String key);
}
