/*
 * Opens plain file streams by name beneath getFilesDir(); the caller owns and must close each
 * stream it gets.
 */
package com.dortanex.androidgames.framework.impl;

import android.content.Context;

import com.dortanex.androidgames.framework.FileIO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files in the app's own files directory.
 */
public class AndroidFileIO implements FileIO {
	Context context;

	public AndroidFileIO(Context context) {
		this.context = context;
	}

	public InputStream readFile(String fileName) throws IOException {
		// A missing file throws FileNotFoundException, an IOException the caller handles.
		return new FileInputStream(new File(context.getFilesDir(), fileName));
	}

	public OutputStream writeFile(String fileName) throws IOException {
		// Creates the file if absent and truncates it if present, since FileOutputStream does not
		// append by default.
		return new FileOutputStream(new File(context.getFilesDir(), fileName));
	}
}
