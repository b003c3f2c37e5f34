/*
 * Wraps body text in an HTML template asset that is read once and kept in a static cache.
 * formatTemplate gets the template through readAsset and substitutes the body with String.format.
 * When no template could be read, it returns the body unchanged.
 */
package com.app.tlbx.legacy_features.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class TemplateLoader
{

    public static String cachedTemplate;

    public static String formatTemplate(Context context, String body)
    {
        String content = readAsset(context, "template.html");
        // The template is used as a format string, so it needs a %s for the body, and any literal
        // percent sign in it must be written as %%.
        return content != null ? String.format(content, body) : body;
    }

    public static String readAsset(Context context, String assetName)
    {

        // Once the cache is filled it is returned whatever assetName is passed, so the first asset
        // read wins.
        if(cachedTemplate != null && !cachedTemplate.isEmpty()) {
            return cachedTemplate;
        }

        StringBuilder builder = new StringBuilder();
        try (InputStream inputStream = context.getAssets().open(assetName))
            {

            if(inputStream != null)
            {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

                String line;
                while ((line = reader.readLine()) != null)
                {
                    // readLine drops line terminators, so the lines are joined with nothing
                    // between them.
                    builder.append(line);
                }

                cachedTemplate = builder.toString();
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return cachedTemplate;
    }
}
