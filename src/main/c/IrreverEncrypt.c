#include <jni.h>
#include <sodium.h>

#define FN(name, ...) JNIEXPORT jint JNICALL Java_com_selmeria_encrypt_IrreverEncrypt_##name(JNIEnv *env, jclass cls, ##__VA_ARGS__)
#define J(f, ...) (*env)->f(env, __VA_ARGS__)
#define GET(s) const unsigned char *s##_b = (const unsigned char *) J(GetStringUTFChars, s, NULL); jsize s##_n = J(GetStringUTFLength, s)
#define REL(s) J(ReleaseStringUTFChars, s, (const char *) s##_b)

FN(init)
{
	return sodium_init();
}

FN(EncodeMessage, jbyteArray cipher, jbyteArray message, jstring key, jstring meta, jstring nonce)
{
	int ret = -1;
	GET(key); GET(meta); GET(nonce);
	if (key_n == crypto_aead_xchacha20poly1305_ietf_KEYBYTES && nonce_n == crypto_aead_xchacha20poly1305_ietf_NPUBBYTES)
	{
		jbyte *c = J(GetByteArrayElements, cipher, NULL), *m = J(GetByteArrayElements, message, NULL);
		ret = crypto_aead_xchacha20poly1305_ietf_encrypt((unsigned char *) c, NULL, (unsigned char *) m,
			J(GetArrayLength, message), meta_b, meta_n, NULL, nonce_b, key_b);
		J(ReleaseByteArrayElements, message, m, JNI_ABORT);
		J(ReleaseByteArrayElements, cipher, c, 0);
	}
	REL(key); REL(meta); REL(nonce);
	return ret;
}

FN(Crypto_11, jbyteArray out, jstring message, jstring key)
{
	unsigned char h[crypto_hash_sha256_BYTES];
	crypto_hash_sha256_state st;
	GET(message); GET(key);
	crypto_hash_sha256_init(&st);
	crypto_hash_sha256_update(&st, message_b, message_n);
	crypto_hash_sha256_update(&st, key_b, key_n);
	crypto_hash_sha256_final(&st, h);
	REL(message); REL(key);
	J(SetByteArrayRegion, out, 0, sizeof h, (jbyte *) h);
	return 0;
}

FN(Crypto_12, jbyteArray out, jstring message, jstring key)
{
	unsigned char h[crypto_generichash_BYTES];
	GET(message); GET(key);
	int ret = crypto_generichash(h, sizeof h, message_b, message_n, key_b, key_n);
	REL(message); REL(key);
	if (ret == 0)
		J(SetByteArrayRegion, out, 0, sizeof h, (jbyte *) h);
	return ret;
}
