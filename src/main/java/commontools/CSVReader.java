/*
 * Parses SEPARATOR-delimited text into one Float array per line, opening the path on the classpath
 * when Constants.DEBUG is set and as a URL otherwise. Each array is as long as that line's token
 * count, so rows may differ in length, and a field holding a single space becomes null. The result
 * is null when opening fails or a field is not a number, an empty list for an empty input, and the
 * rows read so far if reading stops midway.
 */
package commontools;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class CSVReader
{	
	public static ArrayList<Float[]> getValues(String path)
	{
		ArrayList<Float[]> fValues = null;
		BufferedReader bufRdr = null;
		try
		{
			if(Constants.DEBUG)
			{
				InputStream in = CSVReader.class.getResourceAsStream(path);
				InputStreamReader isr = new InputStreamReader(in);
				bufRdr = new BufferedReader(isr);
			}
			else
			{
				URL url = new URL(path);
				URLConnection urlConnection = url.openConnection();
				InputStream is = urlConnection.getInputStream();
				InputStreamReader isr = new InputStreamReader(is);
				bufRdr = new BufferedReader(isr);
			}
			
			String line = null;
			fValues = new ArrayList<Float[]>();
			
			while ((line = bufRdr.readLine()) != null)
			{
				StringTokenizer st = new StringTokenizer(line,Constants.SEPARATOR);
				// StringTokenizer skips empty fields and a trailing separator, so 1.5;;2.0; yields
				// two tokens and an array of length 2.
				Float[] value = new Float[st.countTokens()];
				int col = 0;
				while(st.hasMoreTokens())
				{
					String s = st.nextToken();
					// a single space marks a missing value
					if(s.equals(" "))
					{
						value[col] = null;
					}
					else
					{
						// Float parsing expects a dot, so a field such as 1,5 throws
						// NumberFormatException.
						value[col]= new Float(s);
					}
					col++;
				}
				fValues.add(value);
			}
		}
		catch(FileNotFoundException  e)
		{
			e.printStackTrace();
		}
		catch (NumberFormatException e)
		{
			e.printStackTrace();
			// a file with a field that is no number is not read at all
			fValues = null;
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
		return fValues;
	}
}
