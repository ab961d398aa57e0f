/*
 * Static string helpers that count letters, digits, whitespace or one given character in a string,
 * plus a check that a class name can be loaded.
 */
package me.PelviTo.EntityManager.plugin;

public class JavaUtil {
	
	public static int charLetterCount(String string) {
		
		int count = 0;
		
		for (char c : string.toCharArray()) {
			
			if (Character.isLetter(c)) {
				count++;
			}
			
		}
		
		return count;
	}

	
	public static int charDigitCount(String string) {
		
		int count = 0;
		
		for (char c : string.toCharArray()) {
			
			if (Character.isDigit(c)) {
				count++;
			}
			
		}
		
		return count;
	}
	
	
	public static int charSpaceCount(String string) {
		
		int count = 0;
		
		for (char c : string.toCharArray()) {
			
			// Character.isSpace counts only space, tab, newline, form feed and carriage return.
			if (Character.isSpace(c)) {
				count++;
			}
			
		}
		
		return count;
	}
	
	public static int charCharCount(String string, String character) {
		
		// Only the first character of the argument is matched; for example, charCharCount("a-b-c",
		// "-x") returns 2.
		char ch = character.charAt(0);
		
		int count = 0;
		
		if (string == null) {return 0;}
		
		for (char c : string.toCharArray()) {
			
			if (c == ch) {
				count++;
			}
			
		}
		
		return count;
	}
	
	public static boolean isClass(String className) {
		
		try {
	        Class.forName(className);
	        return true;
	    } catch (ClassNotFoundException ex) {
	        return false;
	    }
		
	}
}
