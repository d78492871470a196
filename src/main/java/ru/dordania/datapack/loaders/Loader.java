/*
 * Reads one named JSON array file from a data directory into a typed list, which each subclass
 * then reshapes through its own load method. A subclass supplies the list type through getType,
 * and load0 builds the directory path, finds the file by exact name and parses it with one shared
 * Gson instance. Subclasses narrow the Object return type of load to the map or list they build.
 */
package ru.dordania.datapack.loaders;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Type;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public abstract class Loader<R> {
	private String resourceUrl;

	private String prefix;

	/**
	 * This instance is shared by every loader. Dates must read as yyyy-MM-dd and times as
	 * HH:mm:ss, otherwise parsing throws a DateTimeParseException.
	 */
	private static Gson gson = new GsonBuilder()
			.registerTypeAdapter(LocalDate.class, (JsonDeserializer<LocalDate>) (json, typeOfT, context) ->
					LocalDate.parse(json.getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd")))
			.registerTypeAdapter(LocalTime.class, (JsonDeserializer<LocalTime>) (json, typeOfT, context) ->
					LocalTime.parse(json.getAsString(), DateTimeFormatter.ofPattern("HH:mm:ss")))
			.create();

	public Loader(String resourceUrl) {
		this.resourceUrl = resourceUrl;
		this.prefix = "";
	}

	public Loader(String resourceUrl, String prefix) {
		this.resourceUrl = resourceUrl;
		this.prefix = prefix;
	}
	
	protected abstract Type getType();

	protected List<R> load0(String fileName)  {
		// With the default empty prefix the path is the resource directory followed by a trailing
		// slash. A missing directory is fatal, while a missing file below it only yields an empty
		// list.
		File dir = new File(resourceUrl + "/" + prefix);
		if(!dir.exists()) {
			throw new RuntimeException(resourceUrl + " dir not found");
		}

		File[] files = dir.listFiles(candidate -> candidate.getName().equals(fileName));

		// listFiles returns null when the path is not a directory or cannot be read, so that case
		// also gives an empty list.
		if (files == null || files.length == 0)
			return Lists.newArrayList();

		try (FileReader fr = new FileReader(files[0]))
		{
			return gson.fromJson(fr, getType());
		}
		catch (FileNotFoundException ex) {
			throw new RuntimeException(fileName + " file not found", ex);
		}
		catch (IOException ex) {
			throw new RuntimeException(fileName + " file read error", ex);
		}
	}
	
	public abstract Object load(String fileName);
}
