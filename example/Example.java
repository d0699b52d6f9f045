import com.sollevia.propertyManager.PropertyManager;

/**
 * Lee un valor plano y uno encriptado de example.properties con la contraseña por defecto.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		PropertyManager pm = new PropertyManager();
		// Looked up as a resource name unless setNotAsResource(true) is called first.
		pm.setFileName("example.properties");
		System.out.println("greeting = " + pm.getProperty("greeting"));
		System.out.println("secret = " + pm.getProperty("secret"));
	}
}
