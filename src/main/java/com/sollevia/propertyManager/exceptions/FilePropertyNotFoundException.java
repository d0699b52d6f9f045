/*
 * Carries the name of a properties file that could not be read, and builds its message from text
 * looked up in a separate properties resource.
 */
package com.sollevia.propertyManager.exceptions;

import com.sollevia.propertyManager.PropertyManager;

public class FilePropertyNotFoundException extends Exception
{
	String fileName = "";
	private static final long serialVersionUID = -4007381806011136370L;
	
	public FilePropertyNotFoundException(String fileName)
	{
		super();
		this.fileName = fileName;
	}

	public String getMessage()
	{
		String message = "";
		
		// Each call builds its own manager, which reads the message file as a resource with the
		// default password, independent of the failing manager's settings.
		PropertyManager pm = new PropertyManager();
		pm.setFileName("propertyManager.properties");
		
		try
		{
			message+=pm.getProperty("file_property_not_found") + ":"+ fileName;			
		}
		catch (PropertyNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (FilePropertyNotFoundException e)
		{
			// Only the file name is printed: the nested exception's own getMessage would repeat
			// this lookup.
			System.err.println(e.getClass().getName() + ": " + e.fileName);
		}
		
		pm = null;
		
		// Empty if the lookup failed; otherwise text "X" and file "a.properties" give
		// "X:a.properties".
		return message;
	}

	
}
