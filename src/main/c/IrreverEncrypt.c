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

FN(EncodeMessage, jbyteArray cipher, jbyteArray message, jstring key, jstring meta, jstring header)
{
	int ret = -1;
	GET(key); GET(meta); GET(header);
	if (key_n == crypto_aead_xchacha20poly1305_ietf_KEYBYTES && header_n == crypto_aead_xchacha20poly1305_ietf_NPUBBYTES)
	{
		jbyte *c = J(GetByteArrayElements, cipher, NULL), *m = J(GetByteArrayElements, message, NULL);
		ret = crypto_aead_xchacha20poly1305_ietf_encrypt((unsigned char *) c, NULL, (unsigned char *) m,
			J(GetArrayLength, message), meta_b, meta_n, NULL, header_b, key_b);
		J(ReleaseByteArrayElements, message, m, JNI_ABORT);
		J(ReleaseByteArrayElements, cipher, c, 0);
	}
	REL(key); REL(meta); REL(header);
	return ret;
}

FN(Crypto_11, jbyteArray out, jstring meta, jstring header)
{
	unsigned char h[crypto_hash_sha256_BYTES];
	crypto_hash_sha256_state st;
	GET(meta); GET(header);
	crypto_hash_sha256_init(&st);
	crypto_hash_sha256_update(&st, meta_b, meta_n);
	crypto_hash_sha256_update(&st, header_b, header_n);
	crypto_hash_sha256_final(&st, h);
	REL(meta); REL(header);
	J(SetByteArrayRegion, out, 0, sizeof h, (jbyte *) h);
	return 0;
}

FN(Crypto_12, jbyteArray out, jstring meta, jstring header)
{
	unsigned char h[crypto_generichash_BYTES];
	GET(meta); GET(header);
	int ret = crypto_generichash(h, sizeof h, meta_b, meta_n, header_b, header_n);
	REL(meta); REL(header);
	if (ret == 0)
		J(SetByteArrayRegion, out, 0, sizeof h, (jbyte *) h);
	return ret;
}
