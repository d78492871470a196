/*
 * Common base for the JSON data loaders. A subclass supplies the Gson Type for a list of its
 * template class and implements load, which calls load0 to parse one named file from the
 * resourceUrl/prefix directory and then reshapes the list. A missing directory, a missing file and
 * read errors all surface as ServiceException.
 */
package ru.dordania.loaders;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import ru.dordania.commons.exceptions.ServiceException;

public abstract class Loader<R> {

    private String resourceUrl;

    private String prefix;

    /**
     * A single Gson instance with default settings, shared by every subclass instance.
     */
    private static Gson gson = new GsonBuilder().create();

    public Loader(String resourceUrl) {
        this(resourceUrl, "");
    }

    public Loader(String resourceUrl, String prefix) {
        this.resourceUrl = resourceUrl;
        this.prefix = prefix;
    }

    protected List<R> load0(String fileName) {
        // With the one-argument constructor the prefix is empty, so this is resourceUrl followed
        // by a slash.
        File dir = new File(resourceUrl + "/" + prefix);

        if (!dir.exists()) {
            throw new ServiceException(
                    resourceUrl + " not found",
                    null
            );
        }

        // Matches the exact name directly inside the directory, without descending into nested
        // folders. listFiles returns null when the path is not a readable directory, and the next
        // check treats that the same as no match.
        File[] files = dir.listFiles(candidate -> candidate.getName().equals(fileName));
        if (files == null || files.length == 0) {
            throw new ServiceException(
                    fileName + " not found",
                    null
            );
        }

        // An exact name can match at most one entry, so files[0] is that file; try-with-resources
        // closes the reader even when parsing throws.
        try (FileReader fr = new FileReader(files[0])) {
            return gson.fromJson(fr, getType());
        } catch (FileNotFoundException e) {
            // This catch has to come before the IOException one because FileNotFoundException is
            // its subclass; it is hit if the file disappears between listing and opening.
            throw new ServiceException(
                    fileName + " not found",
                    e,
                    null
            );

        } catch (IOException e) {
            throw new ServiceException(
                    fileName + " load error",
                    e,
                    null
            );

        }
    }

    protected abstract Type getType();

    /**
     * Subclasses narrow this Object return type to a concrete Map.
     */
    public abstract Object load(String fileName);
}
