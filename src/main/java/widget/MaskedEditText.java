package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The date converter's date field. Its caller only reads and writes the text, so it is a plain text field here.
 */
public class MaskedEditText extends AppCompatEditText {

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
