/*
 * Checks the three EncodeManager methods against fixed hex outputs for one message and key, and
 * checks that rejected input yields an empty string.
 */
package com.selmeria.encryptor;

import static org.junit.Assert.*;

import org.junit.Test;

public class EncodeManagerTest {

	/**
	 * 32 characters long; every method under test takes it as its key.
	 */
	private final static String key = "0123456789abcdef0123456789abcdef";
	private final static String nonce = "nonce-nonce-nonce-nonce-";

	@Test
	public void encryptsXChaCha20Poly1305()
	{
		assertEquals("69c549b4024eb2d37b49b3c86868131fc48a2c2c", EncodeManager.EncodeMessageUTF8("你好", key, "meta", nonce));
		assertEquals("", EncodeManager.EncodeMessageUTF8("", key, "meta", nonce));
		// A 5-character nonce instead of the 24-character one yields an empty string.
		assertEquals("", EncodeManager.EncodeMessageUTF8("你好", key, "meta", "nonce"));
	}

	@Test
	public void digestsSha256()
	{
		assertEquals("1959c4031f0262918aedf726a85563829dab85decb0eb37342d55a7ea15ad368", EncodeManager.EncodeMessageCrypto_1("你好", key));
		assertEquals("", EncodeManager.EncodeMessageCrypto_1("", key));
	}

	@Test
	public void digestsKeyedBlake2b()
	{
		assertEquals("1fbefe2cf8a377314558c0d0c593f040252eaab5a9ca7c2d120a49b838040f04", EncodeManager.EncodeMessageCrypto_2("你好", key));
		assertEquals("", EncodeManager.EncodeMessageCrypto_2("", key));
		// A 96-character key yields an empty string rather than a digest.
		assertEquals("", EncodeManager.EncodeMessageCrypto_2("你好", key + key + key));
	}
}
