/*
 * Reads the text typed by the user aloud through Android's TextToSpeech engine and can write the
 * spoken result to a file. Each time the screen starts, it asks the system to check for voice
 * data, and the engine is created in the result handler. Once the engine reports it is ready,
 * onInit wires the language and speed spinners and builds the save dialog. Saving goes through a
 * storage permission request, then a file-name dialog, then synthesis to the TextToSpeech
 * directory. onStop stops and shuts the engine down, and the next onStart check creates a new one.
 */
package ir.lansatia.SHZToolBox;

import activity.BaseActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import e.StorageUtils;
import e.DialogBuilder;

import ir.lansatia.SHZToolBox_demo.R;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

import permissions.PermissionCallback;
import permissions.PermissionHelper;

import settingService.ToolInfo;

import com.app.tlbx.legacy_features.widget.CustomeSpinner;

public class SpeechActivity extends BaseActivity implements TextToSpeech.OnInitListener {

  private EditText inputText;
  private CustomeSpinner languageSpinner;
  private CustomeSpinner readingSpeedSpinner;
  /**
   * Stays null until onActivityResult receives the voice-data check result. onStop shuts it down
   * but does not clear it, so a new instance is only built by the next check.
   */
  public TextToSpeech tts;
  /**
   * Holds the single 20-character length limit that onCreate applies to the file-name field.
   */
  InputFilter[] filters = new InputFilter[1];

  /**
   * Offered when the voice-data check does not pass: "yes" opens the system voice-data installer,
   * and "no" only closes the dialog.
   */
  private void showErrorDialog() {

     AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(SpeechActivity.this);

     dialogBuilder.setMessage(R.string.error_speech)
        .setCancelable(false)
        .setPositiveButton(R.string.yes, (dialog, which) -> openTtsDataInstall(dialog, which))
        .setNegativeButton(R.string.no, (dialog, which) -> dialog.cancel());

     AlertDialog alertDialog = dialogBuilder.create();
     alertDialog.show();
  }

  /**
   * A dialog-only input created in onCreate rather than taken from the layout. It is set as the
   * save dialog's content view and is cleared each time that dialog opens.
   */
  EditText fileNameEdit;

  /**
   * Positive-button handler of the save dialog, and does nothing when the file name is empty. The
   * text being spoken also serves as the utterance ID for the synthesis request.
   */
  private void saveToFile(DialogInterface dialog, int which) {

     if (fileNameEdit.getText().toString().length() != 0) {

        String modifyFileName = fileNameEdit.getText().toString();

        HashMap<String, String> myHashAlarm = new HashMap<>();
        String myUtteranceID = inputText.getText().toString();

        // For example, a name "hello" becomes "<TextToSpeech dir>/hello.wav". The LengthFilter
        // keeps the name at 20 characters or fewer, but it does not limit which characters are
        // used.
        String finalPath = StorageUtils.getDirectoryPath("TextToSpeech")
           + "/"
           + modifyFileName
           + ".wav";
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, myUtteranceID);
        tts.synthesizeToFile(myUtteranceID, myHashAlarm, finalPath);

        // Runs right after synthesizeToFile is queued, without waiting for the engine to finish,
        // and shows the target directory path to the user.
        DialogBuilder.createMessageBar(SpeechActivity.this,
           R.id.Linerlayout,
           StorageUtils.getDirectoryPath("TextToSpeech")).show();
     }
  }

  private void openTtsDataInstall(DialogInterface dialog, int which) {

     Intent intent = new Intent();
     intent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
     startActivity(intent);
  }

  /**
   * Sets pitch 0.3 and then speaks. Pitch persists on the engine, so both speak methods set their
   * own value before every call. Any exception here is silently dropped.
   */
  private void speakLowPitch(View v) {
     try {

        String myUtteranceID = inputText.getText().toString();
        if (tts != null && myUtteranceID != null && myUtteranceID.length() > 0) {
           tts.setPitch((float) 0.3);
           // QUEUE_ADD appends to whatever is already playing instead of interrupting it, so
           // repeated taps play one after another.
           tts.speak(myUtteranceID, TextToSpeech.QUEUE_ADD, null);
        }
     } catch (Exception ex) {

     }
  }

  private void speakNormalPitch(View v) {

     String myUtteranceID = inputText.getText().toString();
     // Skips the call when the engine was never created (for example, when no voice-data checker
     // could be resolved) or when the input is empty.
     if (tts != null && myUtteranceID != null && myUtteranceID.length() > 0) {
        tts.setPitch((float) 1.0);
        tts.speak(myUtteranceID, TextToSpeech.QUEUE_ADD, null);
     }
  }

  /**
   * Asks for storage permission and shows the save dialog once it is granted.
   */
  private void requestStorageThenSave(View v) {

     PermissionHelper.requestStoragePermission(SpeechActivity.this,
        R.string.allow_storage,
        new PermissionCallback() {
           @Override
           public void onGranted() {
              showSaveDialog();
           }
        });
  }

  /**
   * Built only once, in onInit, after the engine initialises successfully, so it stays null if
   * that never happens.
   */
  androidx.appcompat.app.AlertDialog saveDialog;

  public void createSaveDialog() {
     saveDialog = DialogBuilder.createConfirmDialogBuilder(SpeechActivity.this,
        getString(R.string.speech_to_text_save),
        getString(R.string.speech_to_text_enter_file),
        getString(R.string.save_button),
        getString(R.string.Cancel),
        (dialog, which) -> saveToFile(dialog, which))
        .setView(fileNameEdit)
        .create();
  }

  public void showSaveDialog() {
     // Does nothing when there is no text to speak. The dialog only appears if onInit has already
     // created it.
     if (inputText.getText().toString().length() != 0) {
        fileNameEdit.setText("");
        if (saveDialog != null) saveDialog.show();
     }
  }

  /**
   * Only called from onInit after a successful start, so the tts calls in the listener run against
   * a live engine.
   */
  public void setupLanguageSpinner() {

     ArrayAdapter<CharSequence> languageAdapter = ArrayAdapter.createFromResource(SpeechActivity.this,
        R.array.Language, android.R.layout.simple_spinner_item);
     languageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
     languageSpinner.setAdapter(languageAdapter);

     languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {

           // Positions follow the order of the Language array resource: 0 US, 1 UK, 2 French, 3
           // Italian, 4 German. Any other position is ignored.
           switch (position) {
              case 0:
                 try {
                    tts.setLanguage(Locale.US);
                 } catch (Exception ex) {
                    ErrorDialogs.showError(ex.toString(), SpeechActivity.this);
                 }
                 break;
              case 1:
                 try {
                    tts.setLanguage(Locale.UK);
                 } catch (Exception ex) {
                    ErrorDialogs.showError(ex.toString(), SpeechActivity.this);
                 }
                 break;
              case 2:
                 try {
                    tts.setLanguage(Locale.FRENCH);
                 } catch (Exception ex) {
                    ErrorDialogs.showError(ex.toString(), SpeechActivity.this);
                 }
                 break;
              case 3:
                 try {
                    tts.setLanguage(Locale.ITALIAN);
                 } catch (Exception ex) {
                    ErrorDialogs.showError(ex.toString(), SpeechActivity.this);
                 }
                 break;
              case 4:
                 try {
                    tts.setLanguage(Locale.GERMAN);
                 } catch (Exception ex) {
                    ErrorDialogs.showError(ex.toString(), SpeechActivity.this);
                 }
                 break;
           }
        }

        @Override public void onNothingSelected(AdapterView<?> arg0) {
        }

     });
  }

  /**
   * Maps the ReadingSpeed array positions 0–4 to speech rates 0.1, 0.5, 1.0, 1.5 and 2.0, where
   * 1.0 is the engine's normal rate.
   */
  public void setupReadingSpeedSpinner() {

     ArrayAdapter<CharSequence> speedAdapter = ArrayAdapter.createFromResource(SpeechActivity.this,
        R.array.ReadingSpeed, android.R.layout.simple_spinner_item);
     speedAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
     readingSpeedSpinner.setAdapter(speedAdapter);
     // Preselects position 2, the 1.0 normal rate, before the listener is attached.
     readingSpeedSpinner.setSelection(2);
     readingSpeedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

        @Override public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {

           switch (position) {
              case 0:
                 try {
                    tts.setSpeechRate((float) 0.1);
                 } catch (Exception ex) {
                    ErrorDialogs.showError(ex.toString(), SpeechActivity.this);
                 }
                 break;
              case 1:
                 try {
                    tts.setSpeechRate((float) 0.5);
                 } catch (Exception ex) {
                    ErrorDialogs.showError(ex.toString(), SpeechActivity.this);
                 }
                 break;
              case 2:
                 try {
                    tts.setSpeechRate((float) 1.0);
                 } catch (Exception ex) {
                    ErrorDialogs.showError(ex.toString(), SpeechActivity.this);
                 }
                 break;
              case 3:
                 try {
                    tts.setSpeechRate((float) 1.5);
                 } catch (Exception ex) {
                    ErrorDialogs.showError(ex.toString(), SpeechActivity.this);
                 }
                 break;
              case 4:
                 try {
                    tts.setSpeechRate((float) 2.0);
                 } catch (Exception ex) {
                    ErrorDialogs.showError(ex.toString(), SpeechActivity.this);
                 }
                 break;
           }
        }

        @Override public void onNothingSelected(AdapterView<?> arg0) {
           // Empty
        }

     });
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
     super.onActivityResult(requestCode, resultCode, data);

     // request code 0 is the TTS data check started in onStart
     if (requestCode == 0) {
        if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
           // voice data is available

        } else showErrorDialog();

        // The engine is created whether or not the check passed, so speaking can still be tried
        // after the error dialog. This activity is the init listener, which leads to onInit.
        tts = new TextToSpeech(getApplicationContext(), SpeechActivity.this);
     }

  }

  @Override public void onBackPressed() {
     // When embedded in a parent activity, the back press is handed to the parent so that the
     // parent, not this child, handles it.
     if (getParent() != null) {
        getParent().onBackPressed();
     } else {
        super.onBackPressed();
     }

  }

  @Override protected void onCreate(Bundle savedInstanceState) {

     super.onCreate(savedInstanceState);

     setContentView(R.layout.speech_main);

     initLayout();

     inputText = findViewById(R.id.speech_input_text);

     ImageButton SpeakMale = findViewById(R.id.mspeak_button);
     ImageButton SpeakFemale = findViewById(R.id.fspeak_button);
     Button saveMp3 = findViewById(R.id.saveMp3_button);

     languageSpinner = findViewById(R.id.languagespinner);
     readingSpeedSpinner = findViewById(R.id.readingspeedspinner);

     // Kept to one line and capped at 20 characters through the shared filters array.
     fileNameEdit = new EditText(this);
     fileNameEdit.setMaxLines(1);
     filters[0] = new InputFilter.LengthFilter(20);
     fileNameEdit.setFilters(filters);
     /**
      * Speak the inputtext with low pitch voice Female voice.
      */
     SpeakFemale.setOnClickListener(v -> {

        speakLowPitch(v);
     });

     /**
      * speaks the user entered text Male voice Normal Pitch
      */
     SpeakMale.setOnClickListener(v -> {

        speakNormalPitch(v);
     });

     saveMp3.setOnClickListener(v -> {
        requestStorageThenSave(v);
     });

  }

  /**
   * arg0 is the init status. On ERROR a long toast is shown (duration 1) and no spinners or save
   * dialog are set up. The saveDialog null check prevents rebuilding the dialog after a later
   * restart.
   */
  @Override public void onInit(int arg0) {

     if (arg0 == TextToSpeech.ERROR) Toast.makeText(this,
        R.string.speech_to_text_error_prepare,
        1).show();
     else {
        setupLanguageSpinner();

        setupReadingSpeedSpinner();

        if (saveDialog == null) createSaveDialog();
     }
  }

  @Override protected void onStart() {

     super.onStart();

     try {
        Intent setupIntent = new Intent();
        setupIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);

        // startActivityForResult is only called when some activity can handle the check intent.
        // Otherwise no result arrives and tts stays as it was.
        if (getPackageManager().resolveActivity(setupIntent, PackageManager.MATCH_DEFAULT_ONLY)
           != null) startActivityForResult(setupIntent, 0);

     } catch (Exception ex) {
        BaseActivity.showMessageDialog(getText(R.string.error_dialog_label).toString(),
           (getString(R.string.speech_to_text_error_load)),
           SpeechActivity.this);
     }

     /**
      * check and make directory is not exist
      */
     if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
        // Creates the TextToSpeech folder under external storage root only while storage is
        // mounted. A folder that already exists is left unchanged.
        File speechFile = new File(Environment.getExternalStorageDirectory() + "/TextToSpeech");
        if (!speechFile.exists()) speechFile.mkdirs();
     }
  }

  @Override protected void onStop() {
     super.onStop();

     // The null check covers stops that happen before any check result has created the engine.
     if (tts != null) {
        tts.stop();
        tts.shutdown();
     }
  }

  @Override
  public ToolInfo getToolInfo() {
     return new ToolInfo(2,
        28,
        "SpeechTools");

  }
}
