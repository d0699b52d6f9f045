/*
 * Checks the instance-based PropertyManager, with each test building its own object so no state
 * carries between tests. By default a file name is resolved as a classpath resource; after
 * setNotAsResource(true) it is a path from the working directory. Encrypted entries come back
 * decrypted, and lookup failures surface as exceptions whose messages name the missing key or
 * file.
 */
package com.sollevia.propertyManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sollevia.propertyManager.exceptions.FilePropertyNotFoundException;
import com.sollevia.propertyManager.exceptions.PropertyNotFoundException;

import org.junit.Test;

public class PropertyManagerTest {

	private PropertyManager manager(String fileName)
	{
		PropertyManager pm = new PropertyManager();
		pm.setFileName(fileName);
		return pm;
	}

	@Test
	public void readsPlainAndEncryptedValues() throws Exception
	{
		PropertyManager pm = manager("test.properties");
		assertEquals("hola", pm.getProperty("plain"));
		assertEquals("secreto", pm.getProperty("secret"));

		// other.properties needs its own password, while an instance with no password set already
		// reads test.properties.
		PropertyManager other = new PropertyManager();
		other.setPassword("otra-clave");
		other.setFileName("other.properties");
		assertEquals("secreto", other.getProperty("secret"));
	}

	@Test
	public void readsFromDisk() throws Exception
	{
		PropertyManager pm = new PropertyManager();
		pm.setNotAsResource(true);
		pm.setFileName("src/test/resources/test.properties");
		assertEquals("secreto", pm.getProperty("secret"));
	}

	@Test
	public void switchesFilesAndPassword() throws Exception
	{
		PropertyManager pm = manager("test.properties");
		assertEquals("secreto", pm.getProperty("secret"));
		pm.setPassword("otra-clave");
		pm.setFileName("other.properties");
		assertEquals("secreto", pm.getProperty("secret"));
	}

	@Test
	public void setPropertyStaysInMemoryUntilReload() throws Exception
	{
		PropertyManager pm = manager("test.properties");
		pm.setProperty("plain", "cambiado");
		assertEquals("cambiado", pm.getProperty("plain"));
		// getProperties holds the edited value alongside already-decrypted entries.
		assertEquals("cambiado", pm.getProperties().getProperty("plain"));
		assertEquals("secreto", pm.getProperties().getProperty("secret"));

		// Setting the file name again reloads it, dropping the in-memory edit.
		pm.setFileName("test.properties");
		assertEquals("hola", pm.getProperty("plain"));
	}

	@Test
	public void missingKeyGivesKeyAndMessage() throws Exception
	{
		try {
			manager("test.properties").getProperty("nada");
			fail();
		} catch (PropertyNotFoundException e) {
			assertEquals("nada no se encuentra en el archivo de propiedades", e.getMessage());
		}
	}

	@Test
	public void missingFileGivesMessageWithFileName()
	{
		PropertyManager disk = new PropertyManager();
		disk.setNotAsResource(true);
		disk.setFileName("target/no-such.properties");
		// Covers both lookup modes; the message joins the file name to the text with no space.
		for (PropertyManager pm : new PropertyManager[] { manager("no-such.properties"), disk }) {
			try {
				pm.getProperties();
				fail();
			} catch (FilePropertyNotFoundException e) {
				assertEquals("No se encuentra el archivo de propiedades:" + pm.getFileName(), e.getMessage());
			}
		}
	}
}
