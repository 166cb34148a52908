package commontools;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

/**
 * A class for reading the actual content of a text file as a String variable.
 * In debug mode the file is read from the local file system, otherwise it is read from the given URL.
 */
public class AppletReader
{
/**
 * Reads the bytes of a Text file, which path should be specified, to a String variable. 
 *
 * @param path - specify the exact path from which the text file should be read.
 * @return Returns if possible the content of the text file or an empty string.
 */
    public static String getString(String path)
    {
    	String text = "";
        BufferedReader bufRdr = null;
        try
        {
            if(Constants.DEBUG)
            {
                bufRdr = new BufferedReader(new FileReader(new File(path)));
            }
            else
            {
                URL url = new URL(path);
                URLConnection urlConnection = url.openConnection();
                InputStream is = urlConnection.getInputStream();
                InputStreamReader isr = new InputStreamReader(is);
                bufRdr = new BufferedReader(isr);
            }
            // Lines of the text file are appended to the String variable text
            String line = null;
            while ((line = bufRdr.readLine()) != null)
            {
                text += line;
            }
        }
        catch(FileNotFoundException  e)
        {
            e.printStackTrace();
        }
        catch (NumberFormatException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if(bufRdr != null)
                {
                    bufRdr.close();
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        return text;
    }
}
