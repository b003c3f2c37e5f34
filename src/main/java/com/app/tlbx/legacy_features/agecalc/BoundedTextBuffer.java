package com.app.tlbx.legacy_features.agecalc;

/**
* Text data storage with character limit support
 */
public class BoundedTextBuffer
{
    private String text = "";

    /**
     * @param textToInsert the string to insert into the buffer
     * @param startPosition an integer value ranging from 0 to the current text length
     * @param maxLength the maximum length of the buffer
     * @return the number of characters inserted
     */
    public int insertText(String textToInsert, int startPosition, int maxLength)
    {
        int insertLength = 0;

        // Null or empty input changes nothing and returns 0.
        if (textToInsert == null || textToInsert.equals(""))
            return 0;

        if (startPosition < 0)
        {
            throw new IllegalArgumentException("Start position must be non-negative");
        }
        if (startPosition > this.text.length())
        {
            throw new IllegalArgumentException("Start position must be less than the actual text length");
        }
        else
            insertLength = textToInsert.length();

        // Calculate the portion of the string preceding the cursor.
        String stringBeforeInsertionPosition = (startPosition > 0) ? this.text.substring(0, startPosition) : "";

        // Calculate the portion of the string following the location of the inserted text.
        String stringAfterInsertionText = "";
        if (startPosition >= 0 && startPosition < this.text.length())
        {
            stringAfterInsertionText = this.text.substring(startPosition);
        }

        // Check to see if we can insert after trimming the inserted string.
        if (this.text.length() + textToInsert.length() > maxLength)
        {
            insertLength = maxLength - this.text.length();
            textToInsert = textToInsert.substring(0, insertLength);
        } // Recalculate the string.
        this.text = stringBeforeInsertionPosition.concat(textToInsert).concat(stringAfterInsertionText);

        return insertLength;
    }

    public char charAt(int index)
    {
        return this.text.charAt(index);
    }

    public int length()
    {
        return this.text.length();
    }

    public void deleteRange(TextSelectionRange rangeToDelete)
    {
        // Calculate the portion of the string preceding the start of the
        // selected text.
        String stringBeforeSelection = (rangeToDelete.getStart() > 0 && rangeToDelete.getStart() <= this.text.length()) ?
                this.text.substring(0, rangeToDelete.getStart()) : "";

        // Calculate the portion of the string following the selected text.
        String stringAfterSelection = "";
        // An end outside 0..length-1 keeps nothing after it. Example: "hello" with start 1 and end
        // 3 gives "hlo".
        if (rangeToDelete.getEnd() >= 0 && rangeToDelete.getEnd() < this.text.length())
        {
            stringAfterSelection = this.text.substring(rangeToDelete.getEnd());
        }

        // Recalculate the string.
        this.text = stringBeforeSelection.concat(stringAfterSelection);
    }
}
