package zj.health.zyyy.doctor.util;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 text encryption. The AES key is the MD5 digest of the UTF-8 bytes of the given key
 * string. The cipher is AES/CBC/PKCS5Padding with a random 16-byte IV, and the result is the
 * lower-case hex of IV followed by cipher text.
 */
public final class AesUtils {

	/** Key of the forms that take no key. */
	public static final String DEFAULT_KEY = "YOUR_AES_KEY";

	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	private static final Charset UTF_8 = Charset.forName("UTF-8");
	private static final int IV_LENGTH = 16;
	private static final char[] HEX = "0123456789abcdef".toCharArray();

	public static String encrypt(String value) {
		return encrypt(DEFAULT_KEY, value);
	}

	public static String encrypt(String key, String value) {
		try {
			byte[] iv = new byte[IV_LENGTH];
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
			byte[] encrypted = cipher.doFinal(value.getBytes(UTF_8));
			byte[] out = new byte[IV_LENGTH + encrypted.length];
			System.arraycopy(iv, 0, out, 0, IV_LENGTH);
			System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
			return toHex(out);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String decrypt(String value) throws UnsupportedEncodingException {
		return decrypt(DEFAULT_KEY, value);
	}

	/**
	 * Gives null when value was not made by encrypt with the same key.
	 */
	public static String decrypt(String key, String value) throws UnsupportedEncodingException {
		byte[] data = fromHex(value);
		if (data == null || data.length <= IV_LENGTH) {
			return null;
		}
		try {
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(data, 0, IV_LENGTH));
			return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), "UTF-8");
		} catch (GeneralSecurityException e) {
			return null;
		}
	}

	private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
		return new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(UTF_8)), "AES");
	}

	private static String toHex(byte[] bytes) {
		char[] chars = new char[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++) {
			chars[i * 2] = HEX[(bytes[i] >> 4) & 0xf];
			chars[i * 2 + 1] = HEX[bytes[i] & 0xf];
		}
		return new String(chars);
	}

	private static byte[] fromHex(String hex) {
		if (hex.length() % 2 != 0) {
			return null;
		}
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			int high = Character.digit(hex.charAt(i * 2), 16);
			int low = Character.digit(hex.charAt(i * 2 + 1), 16);
			if (high < 0 || low < 0) {
				return null;
			}
			bytes[i] = (byte) ((high << 4) | low);
		}
		return bytes;
	}
}
