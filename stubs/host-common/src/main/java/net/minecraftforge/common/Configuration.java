/*
 * Stand-in for Forge's config file, written from this project's calls. Not the real Forge.
 * The file holds categories of "I:name=value" lines:
 *
 *   block {
 *       I:"Nova Bomb"=202
 *   }
 */
package net.minecraftforge.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

    public Configuration(File file)
    {
        this.file = file;
    }

    public void load()
    {
        if (!file.exists()) return;
        try
        {
            BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            try
            {
                Map<String, Property> category = null;
                String line;
                while ((line = in.readLine()) != null)
                {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    if (line.endsWith("{"))
                    {
                        category = category(line.substring(0, line.length() - 1).trim());
                    }
                    else if (line.equals("}"))
                    {
                        category = null;
                    }
                    else if (category != null && line.indexOf('=') > 0)
                    {
                        int eq = line.lastIndexOf('=');
                        String name = line.substring(0, eq);
                        if (name.indexOf(':') == 1) name = name.substring(2);
                        if (name.startsWith("\"") && name.endsWith("\"")) name = name.substring(1, name.length() - 1);
                        category.put(name, new Property(line.substring(eq + 1)));
                    }
                }
            }
            finally
            {
                in.close();
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException("Error loading " + file, e);
        }
    }

    public void save()
    {
        try
        {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
            try
            {
                out.println("# Configuration file");
                for (Map.Entry<String, Map<String, Property>> category : categories.entrySet())
                {
                    out.println();
                    out.println(category.getKey() + " {");
                    for (Map.Entry<String, Property> entry : category.getValue().entrySet())
                    {
                        String name = entry.getKey().indexOf(' ') >= 0 ? "\"" + entry.getKey() + "\"" : entry.getKey();
                        out.println("    I:" + name + "=" + entry.getValue().value);
                    }
                    out.println("}");
                }
            }
            finally
            {
                out.close();
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException("Error saving " + file, e);
        }
    }

    /**
     * Returns the stored value, or stores defaultId as given; unlike Forge's getBlock, this stub
     * never checks whether the default is taken and never searches for a free block id.
     */
    public Property getBlock(String key, int defaultId)
    {
        return get("block", key, defaultId);
    }

    public Property getItem(String key, int defaultId)
    {
        return get("item", key, defaultId);
    }

    private Property get(String categoryName, String key, int defaultValue)
    {
        Map<String, Property> category = category(categoryName);
        Property property = category.get(key);
        if (property == null)
        {
            property = new Property(Integer.toString(defaultValue));
            category.put(key, property);
        }
        return property;
    }

    private Map<String, Property> category(String name)
    {
        Map<String, Property> category = categories.get(name);
        if (category == null)
        {
            category = new LinkedHashMap<String, Property>();
            categories.put(name, category);
        }
        return category;
    }
}
