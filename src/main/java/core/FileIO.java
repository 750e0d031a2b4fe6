/*
 * Writes one string to one file: the constructor opens the file for writing at once, and write()
 * sends the text and closes the stream.
 */
package core;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

import javax.swing.JOptionPane;

public class FileIO {
	
	private File out;
	BufferedWriter bw; // Streamengine Initalisieren.
	FileWriter fw;
	String text;
	
	public FileIO(File out, String text){
		this.out = out;
		this.text = text;
		init();
	}
	
	private void init(){
		
		try {
			fw = new FileWriter(out);
			bw = new BufferedWriter(fw);
		} catch (Exception e) {

			e.printStackTrace();
		}
		
	}
	
	public void write(){
		
		// The try-with-resources closes bw after writing, so each FileIO writes only once; any
		// failure shows an error dialog.
		try (BufferedWriter w = bw) {
			w.write(text);
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Could not write " + out, "Error", JOptionPane.ERROR_MESSAGE);
		}
	}

}
