package com.sollevia.propertyManager;

import com.sollevia.propertyManager.exceptions.FilePropertyNotFoundException;
import com.sollevia.propertyManager.exceptions.PropertyNotFoundException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;
import org.jasypt.properties.EncryptableProperties;

/**
 * Clase gestora de lectura/escritura de archivos de propiedades centralizado y encriptado
 * 
 * @see PropertyManager0
 */

public class PropertyManager {

	/**
	 * Reset by setFileName so the next read reloads the file; load() returns at once while this is
	 * true.
	 */
	private boolean loadedProperties = false;
	private Properties properties= null;
	private StandardPBEStringEncryptor encryptor = new StandardPBEStringEncryptor();
	private String fileName;
	/**
	 * Used only on the next load(); changing it after a load has no effect until setFileName
	 * resets the loaded flag.
	 */
	private String password = "CHANGE_ME";
	private boolean notAsResource = false;
	
	public PropertyManager(){}
	
	/**
	 * If true, read file property according its path
	 * If false, read file property according as resource
	 */
	public boolean isNotAsResource()
	{
		return notAsResource;
	}

	public void setNotAsResource(boolean notAsResource)
	{
		this.notAsResource = notAsResource;
	}

	public String getFileName()
	{
		return fileName;
	}

	/**
	 * Asigna son que nombre se va recuperar un grupo de valores de propiedades
	 * 
	 * @param fileName : es el nombre del archivo que se agrago al sistema previamente
	 */
	public void setFileName(String fileName)
	{
		this.fileName = fileName;
		loadedProperties = false;
		if(properties!=null)
			properties.clear();
		
	}

	private  void load() throws FilePropertyNotFoundException
	{
		if(loadedProperties)
			return;
		
		// The password is applied on every reload, so a value set through setPassword before the
		// first read is the one used to decrypt. A used encryptor refuses a new password, so each
		// load takes a fresh one.
		encryptor = new StandardPBEStringEncryptor();
		encryptor.setPassword(this.password);
		// A fresh EncryptableProperties replaces the old map, so values put with setProperty are
		// lost on reload.
		properties = new EncryptableProperties( encryptor );
		
		try
		{
			if(notAsResource){
				// Read as a filesystem path relative to the working directory; the stream is
				// closed even if parsing fails.
				try (InputStream in = new FileInputStream(new File(fileName))) {
					properties.load(in);
				}
			}
			else
			{
				InputStream in = properties.getClass().getResourceAsStream("/"+fileName);
				if (in == null)
					throw new FileNotFoundException(fileName);
				properties.load(in);
			}
		}
		catch (IOException e)
		{			
			// Any read error, not only a missing file, surfaces as this exception; the flag stays
			// false so the next call retries.
			throw new FilePropertyNotFoundException(fileName);
		}
		
		loadedProperties = true;		
	}
	
	/**
	 * devuelve un valor en particular de un archivo de propiedades previamente seteado
	 * 
	 * @param propertyName : nombre de la propiedad 
	 * @return valor de la propiedad
	 * @throws PropertyNotFoundException : error si no se encuentra la propiedad
	 */
	public String getProperty(String propertyName) throws PropertyNotFoundException,FilePropertyNotFoundException
	{
		String property = null;
		
		load();		
		
		// Null only when the key is absent; encrypted values are decrypted here by
		// EncryptableProperties.
		property = properties.getProperty(propertyName);
		
		if (property == null)
			throw new PropertyNotFoundException(propertyName); 
		
		return property;
					
	}
	
	/**
	 * Actualiza la propiedad solo en memoria sin grabar el archivo
	 * 
	 * @param propiedad : nombre de la propiedad
	 * @param valor : el valor encriptado de la propiedad
	 */
	public void setProperty(String propiedad, String valor)
			throws FilePropertyNotFoundException{
		load();
		// Loads first so the value is not wiped by a later first load; nothing is written to disk.
		properties.setProperty(propiedad, valor);
	}

	/**
	 * Devuelve la contraseña actual para levantar el archivo encriptado
	 * 
	 * @return String : va contener el devault definido por el proyecto,se puede cambiar por otro o leerlo de archivo externo
	 */
	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}
	
	/**
	 * Devuelve la clase de compatibilidad con el Properties padre
	 * 
	 * @return Properties
	 */
	public Properties getProperties() throws FilePropertyNotFoundException
	{
		load();
		// Returns the live map, so changes by the caller are seen by getProperty until the next
		// reload.
		return this.properties;
	}
	
}
