/*
 * Checks JavaUtil's counts of letters, digits, spaces and one given character in a sample string,
 * and that a null string counts zero.
 */
package me.PelviTo.EntityManager.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class JavaUtilTest {
	
	@Test
	void countsCharacters() {
		assertEquals(5, JavaUtil.charLetterCount("Hello 42 !"));
		assertEquals(2, JavaUtil.charDigitCount("Hello 42 !"));
		assertEquals(2, JavaUtil.charSpaceCount("Hello 42 !"));
		assertEquals(2, JavaUtil.charCharCount("Hello 42 !", "l"));
		assertEquals(0, JavaUtil.charCharCount(null, "l"));
	}
}
