package com.sollevia.propertyManager.exceptions;

import com.sollevia.propertyManager.PropertyManager;

public class PropertyNotFoundException extends Exception
{
	String key = "";
	private static final long serialVersionUID = -4007381806011136370L;
	
	public PropertyNotFoundException(String key)
	{
		super();
		this.key = key;
	}

	public String getMessage()
	{
		String message = "";
		
		// Same lookup as FilePropertyNotFoundException, using the default password.
		PropertyManager pm = new PropertyManager();
		pm.setFileName("propertyManager.properties");
		
		try
		{
			// If the message key itself is missing, only that key is printed: the nested exception's
			// own getMessage would repeat this lookup.
			message+=key + " " +pm.getProperty("property_not_found");
		}
		catch (PropertyNotFoundException e)
		{
			System.err.println(e.getClass().getName() + ": " + e.key);
		}
		catch (FilePropertyNotFoundException e)
		{
			e.printStackTrace();
		}
		
		pm = null;
		
		return message;
	}

	
}
