/*
 * Drives the static PropertyManager0 through a single test method, because its file name,
 * password, lookup mode and loaded values are shared state and each step depends on what earlier
 * steps left behind: resource reads, an in-memory edit, a password and file switch, then disk
 * reads and a missing file.
 */
package com.sollevia.propertyManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sollevia.propertyManager.exceptions.FilePropertyNotFoundException;
import com.sollevia.propertyManager.exceptions.PropertyNotFoundException;

import org.junit.Test;

public class PropertyManager0Test {

	@Test
	public void sharedInstanceDoesEveryJob() throws Exception
	{
		PropertyManager0.setFileName("test.properties");
		assertEquals("hola", PropertyManager0.getProperty("plain"));
		assertEquals("secreto", PropertyManager0.getProperty("secret"));

		PropertyManager0.setProperty("plain", "cambiado");
		assertEquals("cambiado", PropertyManager0.getProperties().getProperty("plain"));

		// The password changes before the file switch; other.properties decrypts its secret with
		// this password but has no plain key.
		PropertyManager0.setPassword("otra-clave");
		PropertyManager0.setFileName("other.properties");
		assertEquals("secreto", PropertyManager0.getProperty("secret"));
		try {
			PropertyManager0.getProperty("plain");
			fail();
		} catch (PropertyNotFoundException e) {
			assertEquals("plain no se encuentra en el archivo de propiedades", e.getMessage());
		}

		// Puts back the password that decrypts test.properties before reading it from disk.
		PropertyManager0.setPassword("CHANGE_ME");
		PropertyManager0.setNotAsResource(true);
		PropertyManager0.setFileName("src/test/resources/test.properties");
		assertEquals("secreto", PropertyManager0.getProperty("secret"));
		PropertyManager0.setFileName("target/no-such.properties");
		try {
			PropertyManager0.getProperty("plain");
			fail();
		} catch (FilePropertyNotFoundException e) {
			assertEquals("No se encuentra el archivo de propiedades:target/no-such.properties", e.getMessage());
		}
	}
}
