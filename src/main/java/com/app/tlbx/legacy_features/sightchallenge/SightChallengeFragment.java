/*
 * Runs a timed odd-one-out game: a square grid of shapes is shown, and the player must tap the one
 * cell at a random index, which adds points and moves on to a new, usually larger board. onPlay
 * toggles between stopped and playing; start_Game resets state, grants three passes, builds the
 * first board through GetGameAdapter and starts a one-second countdown thread in set_Time. Grid
 * size, target cell, time and score are static fields shared by the click handler, the UI-thread
 * clock ticks and the reset code. Shapes checked in a separate picker grid limit which drawables
 * the board uses, and the best score is kept in shared preferences.
 */
package com.app.tlbx.legacy_features.sightchallenge;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.util.ActivityUtils;
import com.app.tlbx.legacy_features.util.AppInfo;
import com.app.tlbx.legacy_features.util.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SightChallengeFragment extends Fragment implements AdapterView.OnItemClickListener {
    GridView shapeListView;
    private GridView gvColors;
    private TextView txtTime, txtScore, txtHighScore;
    private Button btnPlay, btnPass, btnChaleng;

    RadioGroup play_mod;
    /**
     * Index of the cell the player must tap, in 0 to grid_Cols² - 1; onItemClick compares it
     * directly with the clicked position.
     */
    static int randcell;
    /**
     * Static, so these keep their values across fragment instances until ResetGame rewrites them;
     * stageRepeat is how many boards are played at the current size and stageCounter how many of
     * those have been played.
     */
    static int time, score, grid_Cols, stageRepeat, stageCounter;

    SimpleAdapter ShapeAdapter;
    /**
     * Countdown thread from set_Time; it is interrupted on stop, back press, view teardown and
     * time-up.
     */
    Thread t;

    //  Touch Sound
    private SoundPool soundPool;
    /**
     * Sample IDs returned by soundPool.load, used for the tap, wrong-tap and time-up sounds.
     */
    private int touch, buzzer, Wrongclick;
    /**
     * volume is the music stream's level as a fraction of its maximum, read once when the view is
     * created; for example, 6 of 15 gives 0.4.
     */
    float actualVolume, maxVolume, volume;
    /**
     * Set when a sample finishes loading; every play call is skipped while it is false, including
     * after onDestroyView.
     */
    boolean loaded = false;

    Random rnd = new Random();

    SharedPreferences prefs;

    /**
     * Rows for the shape picker: one map per shapeList entry, holding its drawable and a checked
     * flag, bound by SimpleAdapter.
     */
    private final ArrayList<Map<String, Object>> Kukulist = new ArrayList<>();

    /**
     * Drawables the board can use; picker positions index directly into this array.
     */
    public static int[] shapeList = new int[]{
            R.drawable.material_shape_rectangle,
            R.drawable.material_shape_pentagon,
            R.drawable.material_shape_hexagon,
            R.drawable.material_shape_oval,
            R.drawable.material_shape_teardrop,
            R.drawable.material_shape_parallelogram,
            R.drawable.material_shape_triangle,
            R.drawable.material_shape_triangle_flip,
            R.drawable.material_shape_triangle_left_side
    };

    // 1:  Stop
    // -1: Playing
    int PlayState = 1;
    /**
     * Passes left; start_Game sets it to 3 and ResetGame to 0.
     */
    int PasCount = 0;

    /**
     * The pass button shows only while playing and is enabled, with the yellow background, only
     * while passes remain; its label adds the count in parentheses.
     */
    public void BtnPasInit() {
        btnPass.setVisibility(PlayState == -1 ? View.VISIBLE : View.GONE);
        btnPass.setBackgroundResource(PasCount == 0 ? R.drawable.btn_black : R.drawable.btn_yellow);
        btnPass.setText(getText(R.string.PlayPass) + " (" + PasCount + ")");
        btnPass.setEnabled(PasCount > 0);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.layout_sight_challenge,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shapeListView = view.findViewById(R.id.shape_gridView);
        gvColors = view.findViewById(R.id.kukugridView);

        txtTime = view.findViewById(R.id.txtTime);
        txtScore = view.findViewById(R.id.txtScore);
        txtHighScore = view.findViewById(R.id.txtHighscore);

        btnPlay = view.findViewById(R.id.play);
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlay();
            }
        });
        
        btnPass = requireActivity().findViewById(R.id.pass);
        btnPass = view.findViewById(R.id.pass);
        btnPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayPas();
            }
        });

        btnChaleng = requireActivity().findViewById(R.id.chaleng);
        btnChaleng = view.findViewById(R.id.chaleng);
        btnChaleng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChaleng();
            }
        });

        gvColors.setOnItemClickListener(this);
        gvColors.setEmptyView(requireActivity().findViewById(android.R.id.empty));
        // Looked up in the activity's views; GetPlayMode reads it each time a board is built.
        play_mod = requireActivity().findViewById(R.id.play_mod);

        requireActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Allows up to 25 overlapping sounds on the music stream, the same stream the volume keys
        // were bound to just above.
        soundPool = new SoundPool(25, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                loaded = true;
            }
        });

        prefs = requireActivity().getApplicationContext().getSharedPreferences("Color", 0);
        //  Getting the user sound settings
        AudioManager audioManager = (AudioManager) requireActivity().getSystemService(Context.AUDIO_SERVICE);
        actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        volume = actualVolume / maxVolume;

        touch = soundPool.load(requireActivity(), R.raw.touch, 0);
        Wrongclick = soundPool.load(requireActivity(), R.raw.wrongclick, 1);
        buzzer = soundPool.load(requireActivity(), R.raw.wrongbuzzer, 2);

        // PlayState starts at 1 (stopped), so the pass button starts hidden; the picker is filled
        // here before any game can read its checked positions.
        BtnPasInit();
        InitkukuList();
    }


    /**
     * Maps the checked radio button to the mode code passed to SightGridAdapter: single 1, random
     * 2, multi 3, and 1 when nothing or another button is checked.
     */
    public int GetPlayMode() {
        int checkedID = play_mod.getCheckedRadioButtonId();
        if (checkedID == R.id.single) {
            return 1;
        } else if (checkedID == R.id.random) {
            return 2;
        } else if (checkedID == R.id.multi) {
            return 3;
        }
        return 1;
    }

    /**
     * Rebuilds the picker with every shape unchecked, and turns on multiple choice so
     * GetGameAdapter can read the checked positions.
     */
    public void InitkukuList() {
        Kukulist.clear();
        for (int icon: shapeList) {
            Map<String, Object> m = new HashMap<>();
            m.put("shape_icon", icon);
            m.put("item_checked", false);
            Kukulist.add(m);
        }
        ShapeAdapter = new SimpleAdapter(requireActivity(), Kukulist,
                R.layout.item_sight_challenge,
                new String[]{"shape_icon", "item_checked"},
                new int[]{R.id.shape_icon, R.id.item_checked});
        shapeListView.setAdapter(ShapeAdapter);
        shapeListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }

    /**
     * Builds the adapter for a rowCol by rowCol board with the target at cellRand, using only the
     * shapes checked in the picker.
     */
    public SightGridAdapter GetGameAdapter(int rowCol, int cellRand) {
        //  Getting the user selected shapes.
        int[] myShape = null;
        SparseBooleanArray touchlist = shapeListView.getCheckedItemPositions();
        if (touchlist != null) {
            int count = 0;
            // The checked-positions array can hold entries whose value is false, so true ones are
            // counted first to size the array exactly.
            for (int i = 0; i < touchlist.size(); i++) {
                if (touchlist.valueAt(i)) count++;
            }
            myShape = new int[count];
            count = 0;
            for (int i = 0; i < touchlist.size(); i++) {
                if (touchlist.valueAt(i)) {
                    // keyAt gives the picker position, which indexes shapeList; for example,
                    // checked positions 0 and 6 give the rectangle and the triangle.
                    myShape[count] = shapeList[touchlist.keyAt(i)];
                    count++;
                }
            }
        }

        // With nothing checked, the full shape list is used.
        if (myShape == null || myShape.length == 0) myShape = shapeList;
        return new SightGridAdapter(requireActivity(), rowCol, cellRand,myShape, GetPlayMode());
    }

    /**
     * Grows the board on a schedule while below SightChallengeConstants.gridSize, then picks a new
     * target and a new board. From reset (2 columns, counter 0, repeat 1), the first call goes to
     * 3 columns, the second to 4, and after that each size n is played n/2 times: two boards at 4,
     * two at 5, three at 6. At the maximum, the size stays the same and only the target moves.
     */
    public void LoadNextLevel() {
        if (grid_Cols < SightChallengeConstants.gridSize) {
            if (grid_Cols == 2) grid_Cols++;

            if (stageRepeat == stageCounter) {
                grid_Cols++;
                stageRepeat = grid_Cols / 2;
                stageCounter = 1;
            } else {
                stageCounter++;
                stageRepeat = grid_Cols / 2;
            }
        }
        gvColors.setNumColumns(grid_Cols);
        // The target is drawn uniformly over all grid_Cols² cells, the same positions the board
        // adapter reports on click.
        randcell = rnd.nextInt(grid_Cols * grid_Cols);
        gvColors.setAdapter(GetGameAdapter(grid_Cols, randcell));
    }

    /**
     * Restores the level-1 values and the full clock, shows the saved high score and clears the
     * board; passes drop to zero here, so start_Game sets them only after calling this.
     */
    public void ResetGame() {

        //  Level 1  Fixed parameters
        grid_Cols = 2;
        stageCounter = 0;
        PasCount = 0;
        stageRepeat = (grid_Cols / 2);
        randcell = rnd.nextInt(grid_Cols * grid_Cols);

        time = SightChallengeConstants.timeLimit;
        score = 0;

        gvColors.setNumColumns(grid_Cols);
        txtTime.setText(String.valueOf(time));
        txtScore.setText(getString(R.string.eye_challenge_score_formatted, 0));
        txtHighScore.setText(getString(R.string.challenge_highscore_formatted, prefs.getInt("Highscore",0)));
        gvColors.setAdapter(null);
    }

    //  Triggers by Event Listener
    public void onPlay() {

        // PlayState flips between 1 (stopped) and -1 (playing), so each press alternates between
        // starting a game and resetting it.
        PlayState *= -1;
        btnPlay.setText(PlayState == 1 ? R.string.PlayStart : R.string.PlayReset);
        btnChaleng.setVisibility(PlayState == 1 ? View.VISIBLE : View.GONE);
        btnPlay.setBackgroundResource(PlayState == 1 ? R.drawable.btn_green : R.drawable.btn_orange);

        if (PlayState == -1) {
            start_Game();
        } else {
            // The clock is stopped before the reset so no further ticks are posted against the
            // fresh time.
            if (t != null && t.isAlive()) t.interrupt();
            ResetGame();
            BtnPasInit();
        }
    }

    /**
     * A pass moves to the next board without scoring; BtnPasInit then refreshes the count and
     * disables the button when none remain.
     */
    public void onPlayPas() {
        if (PasCount > 0) {
            LoadNextLevel();
        }
        PasCount--;
        BtnPasInit();
    }

    /**
     * Builds an invite message from the saved high score and a store link for this app's package,
     * then offers to share it from a confirm dialog.
     */
    public void SendChalenge() {
        String appurl = "https://cafebazaar.ir/app/" + AppInfo.getAppPackageName(requireActivity());
        final String message = getString(R.string.eye_challenge_invite_formatted, prefs.getInt("Highscore",0), appurl);
        final AlertDialog alertconfirm = DialogUtil.createThreeButtonDialog(requireActivity(),
                this.getText(R.string.SendPlayChalengDesc).toString(),
                message,
                this.getText(R.string.SendPlayChaleng).toString(),
                this.getText(R.string.Cancel).toString(),
                "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityUtils.shareText(requireActivity(),
                                getText(R.string.SendPlayChalengDesc).toString(), message);
                    }
                }, null, null).create();

        alertconfirm.setIcon(R.drawable.uptime);
        alertconfirm.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Button colors are set in onShow because AlertDialog buttons exist only after the
                // dialog is shown.
                Button bneg = alertconfirm.getButton(AlertDialog.BUTTON_NEGATIVE);
                bneg.setTextColor(requireActivity().getResources().getColor(R.color.colorAccent));
                Button bpos = alertconfirm.getButton(AlertDialog.BUTTON_POSITIVE);
                bpos.setTextColor(requireActivity().getResources().getColor(R.color.colorAccent));
            }
        });
        if (!requireActivity().isFinishing())
            alertconfirm.show();
    }

    public void onChaleng() {
        SendChalenge();
    }

    /**
     * ResetGame must run first because it zeroes the passes and picks the level-1 target that this
     * first board uses; passes then become 3 and the clock starts.
     */
    public void start_Game() {
        ResetGame();
        PasCount = 3;
        BtnPasInit();
        SightGridAdapter adapter = GetGameAdapter(grid_Cols, randcell);
        gvColors.setAdapter(adapter);
        set_Time();
    }

    //  Check solo element
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A hit plays the tap sound and loads the next board before scoring, so the new board's
        // column count is added; for example, a hit on the 2×2 board adds 3.
        if (position == randcell) {
            if (loaded) soundPool.play(touch, volume, volume, 1, 0, 1f);
            LoadNextLevel();
            score += grid_Cols;
            txtScore.setText(getString(R.string.eye_challenge_score_formatted, score));

        } else {
            // A miss only plays a sound; score and time stay as they are.
            if (loaded) soundPool.play(Wrongclick, volume, volume, 1, 0, 1f);
            Log.e("Test", "Played sound");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered with this fragment as lifecycle owner, so back presses reach onBackPressed
        // only while the fragment is at least started.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Stops the clock and clears loaded before releasing the pool, since clock ticks check
        // loaded before playing the buzzer.
        if (t != null && t.isAlive()) t.interrupt();
        loaded = false;
        if (soundPool != null) soundPool.release();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back pauses the countdown by interrupting it and asks whether to play again or leave; the
     * remaining time is kept.
     */
    public void onBackPressed() {
        if (t != null && t.isAlive()) t.interrupt();
        if (!requireActivity().isFinishing()) {
            showExitAlert(getText(R.string.PlayAgain).toString(), getText(R.string.Attention).toString());
        }
    }

    /**
     * Only one countdown runs: any live one is interrupted before a new thread starts.
     */
    public void set_Time() {
        if (t != null && t.isAlive()) t.interrupt();

        t = new Thread() {

            @Override
            public void run() {
                try {
                    // Each pass sleeps one second, then posts the decrement to the UI thread,
                    // where the views and shared fields are touched; it stops when interrupted or
                    // when the fragment no longer has an activity.
                    while (!Thread.currentThread().isInterrupted()) {
                        if(getActivity()==null){
                            return;
                        }
                        Thread.sleep(1000);
                        if(getActivity()==null){
                            return;
                        }
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                time--;
                                // At zero the buzzer plays, the score is saved if it beats the
                                // stored high score, the result dialog opens and the thread is
                                // stopped; the label below still shows the final time.
                                if (time <= 0) {
                                    if (loaded) soundPool.play(buzzer, volume, volume, 1, 0, 1f);
                                    if (score > prefs.getInt("Highscore",0)) {
                                        prefs.edit().putInt("Highscore", score).apply();
                                    }

                                        if (!requireActivity().isFinishing()) {
                                            showFinishAlert(getString(R.string.eye_challenge_game_score_formatted, score), getText(R.string.FinishTime).toString());
                                        }

                                    // Runs on the UI thread; the worker, asleep or about to sleep,
                                    // gets InterruptedException and leaves its loop.
                                    t.interrupt();
                                }
                                txtTime.setText(String.valueOf(time));
                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        t.start();
    }

    /**
     * The first button restarts either way: when stopped, onPlay flips to playing and starts; when
     * playing, start_Game restarts from level 1 with a full clock. The second button navigates up.
     */
    public void showExitAlert(String message, String title) {
        final AlertDialog alertconfirm = DialogUtil.createThreeButtonDialog(requireActivity(),
                title,
                message,
                this.getText(R.string.PlayStart).toString(),
                this.getText(R.string.exit).toString()
                , "", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (PlayState == 1) onPlay(); else start_Game();
                    }
                }, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Navigation.findNavController(requireView()).navigateUp();
                    }
                }, null).create();
        alertconfirm.setIcon(R.drawable.uptime);
        alertconfirm.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button bneg = alertconfirm.getButton(AlertDialog.BUTTON_NEGATIVE);
                bneg.setTextColor(requireActivity().getResources().getColor(R.color.colorAccent));
                Button bpos = alertconfirm.getButton(AlertDialog.BUTTON_POSITIVE);
                bpos.setTextColor(requireActivity().getResources().getColor(R.color.colorAccent));
            }
        });
        if (!requireActivity().isFinishing()) alertconfirm.show();
    }

    /**
     * Time-up dialog with replay, navigate up and send-challenge choices; the challenge choice
     * also calls onPlay, which from the playing state resets to stopped. Exceptions while building
     * or showing the dialog are caught and ignored.
     */
    public void showFinishAlert(String message, String title) {
        try {
            final AlertDialog alertconfirm = DialogUtil.createThreeButtonDialog(requireActivity(),
                    title,
                    message,
                    this.getText(R.string.PlayReset).toString(),
                    this.getText(R.string.exit).toString(),
                    this.getText(R.string.PlayChaleng).toString(),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            start_Game();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Navigation.findNavController(requireView()).navigateUp();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SendChalenge();
                            onPlay();
                        }
                    }).create();

            alertconfirm.setTitle(title);
            alertconfirm.setIcon(R.drawable.uptime);
            alertconfirm.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    Button bneg = alertconfirm.getButton(AlertDialog.BUTTON_NEGATIVE);
                    bneg.setTextColor(requireActivity().getResources().getColor(R.color.colorAccent));
                    Button bpos = alertconfirm.getButton(AlertDialog.BUTTON_POSITIVE);
                    bpos.setTextColor(requireActivity().getResources().getColor(R.color.colorAccent));
                }
            });

            if (!requireActivity().isFinishing()) {
                alertconfirm.show();
            }
        } catch (Exception e) {

        }
    }
}
