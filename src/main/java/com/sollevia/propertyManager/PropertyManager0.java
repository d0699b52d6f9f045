package com.sollevia.propertyManager;

import com.sollevia.propertyManager.exceptions.FilePropertyNotFoundException;
import com.sollevia.propertyManager.exceptions.PropertyNotFoundException;

import java.util.Properties;

/**
 * Clase gestora de lectura/escritura de archivos de propiedades centralizado y encriptado
 * 
 * Esta clase solo es una clase estatica de forma ye posteriori utilizar en el resto de proyecto
 */

public class PropertyManager0
{

	/**
	 * One shared instance per class loader; every static call changes the same state, so file
	 * name, password and source mode are global.
	 */
	private static PropertyManager pm = new PropertyManager();
	
	public static String getFileName()
	{
		return pm.getFileName();
	}
	/**
	 * Devuelve la contraseña actual para levantar el archivo encriptado
	 * 
	 * @return String : va contener el devault definido por el proyecto,se puede cambiar por otro o leerlo de archivo externo
	 */
	public static String getPassword()
	{
		return pm.getPassword();
	}

	/**
	 * devuelve un valor en particular de un archivo de propiedades previamente seteado
	 * 
	 * @see #setFileName
	 * 
	 * @param propertyName : nombre de la propiedad 
	 * @return valor de la propiedad
	 * @throws PropertyNotFoundException 
	 * @throws FilePropertyNotFoundException 
	 */
	public static String getProperty(String propertyName) throws PropertyNotFoundException,FilePropertyNotFoundException{
		
		return pm.getProperty(propertyName);
					
	}

	/**
	 * Asigna son que nombre se va recuperar un grupo de valores de propiedades
	 * 
	 * @param fileName : es el nombre del archivo que se agrago al sistema previamente
	 * @see #getProperty
	 */
	public static void setFileName(String fileName)
	{
		// Switching file here drops the cached values for all callers of this class.
		pm.setFileName(fileName);
	}

	/**
	 * Cambia la contraseña de encriptacion
	 * 
	 * @param password : constraseña actual
	 */
	public static void setPassword(String password)
	{
		// Takes effect only at the next load, so set it before setFileName's first read or call
		// setFileName again afterwards.
		pm.setPassword(password);
	}
	
	/**
	 * Actualiza la propiedad solo en memoria sin grabar el archivo
	 * 
	 * @param propiedad : nombre de la propiedad
	 * @param valor : el valor encriptado de la propiedad
	 */
	public static void setProperty(String propiedad, String valor)
			throws FilePropertyNotFoundException{
		pm.setProperty(propiedad,valor);
	}

	public static Properties getProperties()
			throws FilePropertyNotFoundException
	{
		return pm.getProperties();
	}

	public static boolean isNotAsResource()
	{
		return pm.isNotAsResource();
	}

	/**
	 * Like the password, this only matters at the next load.
	 */
	public static void setNotAsResource(boolean notAsResource)
	{
		pm.setNotAsResource(notAsResource);
	}
	
}
