/*
 * Loads a native library once, when the class is first initialized, choosing its name by operating
 * system, and declares two native methods with the same four parameters that return a String.
 */
package kisa.security.jni;

public class DreamSecurity {
    
    static {
        // UnsatisfiedLinkError is an Error, not an Exception, so a missing library escapes this
        // catch unless it takes Throwable.
        try {
            // Starts empty so that a failing property read still leaves a string to test below.
            String osName = "";
            try {
                osName = System.getProperty("os.name");
            } catch (Exception ex) {}
            System.out.println("osName:"+osName);            
            // A lowercased name beginning "window" loads the lib-prefixed name; any other name
            // loads the bare one.
            if(osName.toLowerCase().startsWith("window")) {
                System.out.println("load:libNETSSSOKISACrypto");
                System.loadLibrary("libNETSSSOKISACrypto");                
            }
            else {
                System.out.println("load:NETSSSOKISACrypto");
                System.loadLibrary("NETSSSOKISACrypto");
            }
            
        } catch(Throwable ex) {
            // Failure is only printed, so class initialization still completes, and calls to
            // either native method then throw UnsatisfiedLinkError.
            String message = "Fail : System.loadLibrary->libNETSSSOKISACrypto / "+ex.getMessage();
            System.out.println(message);
        }
    }
    
    
    public native String encrypt(String config, String input_file, long file_length, boolean bFile);
    
    public native String decrypt(String config, String input_file, long file_length, boolean bFile);
    
    
}
