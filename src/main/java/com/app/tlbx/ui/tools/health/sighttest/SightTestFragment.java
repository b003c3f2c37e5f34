/*
 * Runs an interactive eyesight test: a Gallery lists 23 levels from 3.0 to 5.2 on the five-point
 * scale, each with its decimal acuity, and the EyeItem view shows a symbol whose direction the
 * user answers with one of four choices by button or swipe. Each answer goes through
 * onChoiceSelected or handleMiss, which count correct answers in a row and misses per level, mark
 * rows as passed or failed in the static rowStates array, and move the EyeItem and the Gallery up
 * or down together. When the test ends, resetTest clears all progress and a dialog reports the
 * acuity with a description and advice. Views are bound in onViewCreated, before onResume resets
 * the test to the default level.
 */
package com.app.tlbx.ui.tools.health.sighttest;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.app.tlbx.legacy_features.util.FormatUtils;
import com.app.tlbx.legacy_features.view.EyeItem;

import com.app.tlbx.R;

/**
 * Level bounds, lookup tables and rowStates are static and mutable, so every instance shares them
 * and resetTest in one clears the row marks of all.
 */
public class SightTestFragment extends Hilt_SightTestFragment {

	/**
	 * The EyeItem level index, the Gallery position and the rowStates index are one coordinate:
	 * onItemSelected passes the position straight to setLevel.
	 */
	public EyeItem eyeItem;
	public ViewGroup optionsContainer;
	/**
	 * Holds the right/wrong icons for the current level only; it is emptied on every level change
	 * and reset.
	 */
	public ViewGroup answerContainer;

	/**
	 * Each direction 0-3 has a main and an alt button, and both buttons of a pair send the same
	 * direction.
	 */
	private View choiceButton2Main;
	private View choiceButton2Alt;
	private View choiceButton1Main;
	private View choiceButton1Alt;
	private View choiceButton3Main;
	private View choiceButton3Alt;
	private View choiceButton0Main;
	private View choiceButton0Alt;
	private View landscapeLayout;
	private View bottomBar;
	private View portraitLayout;
	private View rootView;

	/**
	 * acceptInput gates only swipes, dialogEnabled gates the result dialog; both start true and
	 * nothing in this class changes them.
	 */
	private boolean acceptInput = true;
	private boolean dialogEnabled = true;

	private GestureDetector gestureDetector;
	private SightCallback callback;

	/**
	 * correctStreak runs 0..2 and a correct answer at 2 passes the level; wrongCount runs 0..3 and
	 * a miss at 3 fails it.
	 */
	private int correctStreak = 0;
	private int wrongCount = 0;

	protected Gallery sizeGallery;

	public SightTestFragment() {
		// 每次创建时重新生成映射数组
		sizeKeys = new float[]{
			5.2f, 5.1f, 5.0f, 4.9f, 4.8f, 4.7f, 4.6f, 4.5f, 4.4f, 4.3f, 
			4.2f, 4.1f, 4.0f, 3.9f, 3.8f, 3.7f, 3.6f, 3.5f, 3.4f, 3.3f, 
			3.2f, 3.1f, 3.0f
		};
		// acuityValues[i] belongs to sizeKeys[i], for example index 12 pairs 4.0 with 0.1, so both
		// arrays must keep the same length and order.
		acuityValues = new float[]{
			1.5f, 1.2f, 1.0f, 0.8f, 0.6f, 0.5f, 0.4f, 0.3f, 0.25f, 0.2f, 
			0.15f, 0.12f, 0.1f, 0.08f, 0.06f, 0.05f, 0.04f, 0.03f, 0.025f, 0.02f, 
			0.015f, 0.012f, 0.01f
		};
	}

	private void addResultIcon(boolean correct) {
		ImageView icon = new ImageView(getActivity());
		if (correct)
			icon.setImageResource(R.drawable.answer_correct);
		else
			icon.setImageResource(R.drawable.answer_wrong);
		// Size and margins are raw pixels, not density-independent units.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(40, 40);
		params.leftMargin = 10;
		params.rightMargin = 10;
		// Index 0 puts the newest icon first.
		answerContainer.addView(icon, 0, params);
	}

	/**
	 * The message is the formatted acuity, then a description, then advice; for 0.5 the
	 * description uses the 0.5 label and the advice is poor, since 0.5 is below 0.6 but at least
	 * 0.2.
	 */
	private String buildResultMessage(float acuity) {
		String message = String.format(requireActivity().getString(R.string.acuity_result_format),
				FormatUtils.formatNumber(acuity)) + "\n\n" + getAcuityDescription(acuity) + "\n\n";

		if (acuity >= 1.0f) {
			return message + requireActivity().getString(R.string.advice_good);
		} else if (acuity >= 0.6f) {
			return message + requireActivity().getString(R.string.advice_fair);
		} else if (acuity >= 0.2f) {
			return message + requireActivity().getString(R.string.advice_poor);
		} else {
			return message + requireActivity().getString(R.string.advice_bad);
		}
	}

	// ========== 自定义列表适配器 ==========
	
	private static class SightAdapter extends BaseAdapter {

		/**
		 * Position p stands for level (minValue + p) / 10, so with min 30 position 5 is 3.5, shown
		 * beside its decimal acuity 0.03 from getAcuityForSize. The inflater is fetched lazily on
		 * first use.
		 */
		private LayoutInflater inflater = null;
		private Context context;
		int minValue;
		int maxValue;
		private int selectedPosition = 0;

		public SightAdapter(Context context, int min, int max){
			this.context = context;
			this.maxValue = max;
			this.minValue = min;
		}

		private LayoutInflater getInflater() {
			if(inflater == null){
				inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			}
			return inflater;
		}

		/**
		 * The redraw is what makes the newly selected row switch to the selected-row layout.
		 */
		public void setSelectedPosition(int pos){
			selectedPosition = pos;
			// 通知改变，并刷新view
			super.notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			// 52 - 30 + 1 = 23 rows, which must match the lengths of rowStates and sizeKeys, or
			// getView and the level jumps index out of bounds.
			return maxValue - minValue + 1;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View v, ViewGroup parent) {
			if(position != selectedPosition) {
				// A recycled view is reused only if its root id shows it came from this layout,
				// because the Gallery may hand back a selected-row view.
				if (v == null || v.getId() != R.id.size_row) {
					v = getInflater().inflate(R.layout.item_size_row, parent, false);
				}
				
				// State 1 marks a passed row and 2 a failed one.
				if(rowStates[position] == 1) { // 已通过
					v.setBackgroundResource(R.drawable.row_passed_background);
				} else if(rowStates[position] == 2){ // 已错
					v.setBackgroundResource(R.drawable.row_failed_background);
				}
				
				float value = (minValue + position) / 10.0f;
				String sizeStr = value + "";
				String acuityStr = getAcuityForSize(value) + "";
				
				TextView sizeView = v.findViewById(R.id.size_text);
				sizeView.setText(sizeStr);
				TextView acuityView = v.findViewById(R.id.acuity_text);
				acuityView.setText(acuityStr);
			
			} else {
				if(v == null || v.getId() != R.id.size_row_selected) {
					v = getInflater().inflate(R.layout.item_size_row_selected, parent, false);
				}
			
				float value = (minValue + position) / 10.0f;
				String sizeStr = value + "";
				String acuityStr = getAcuityForSize(value) + "";
			
				TextView sizeView = v.findViewById(R.id.size_text);
				sizeView.setText(sizeStr);
				TextView acuityView = v.findViewById(R.id.acuity_text);
				acuityView.setText(acuityStr);
			}

			return v;
		}
	}

	/**
	 * 初始化 Gallery 控件
	 */
	protected void setupGallery() {
		final SightAdapter adapter = new SightAdapter(getActivity(), minLevel, maxLevel);
		// This also runs when the answer handlers call setSelection, so every level change moves
		// the EyeItem and restarts the counters and icons.
		sizeGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				adapter.setSelectedPosition(position);
				eyeItem.setLevel(position);
				correctStreak = 0;
				wrongCount = 0;
				answerContainer.removeAllViews();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		sizeGallery.setAdapter(adapter);
		// 35 - 30 = 5, the row for level 3.5.
		sizeGallery.setSelection(defaultPosition - minLevel);
	}

	/**
	 * 显示测试结果弹窗
	 */
	private void showResultDialog(boolean passed) {
		if (!dialogEnabled) return;
		
		final Dialog dialog = new Dialog(getContext(), R.style.result_dialog);
		dialog.setTitle(R.string.sight_test_result_title);
		dialog.setCancelable(true);
		View dialogView = View.inflate(getContext(), R.layout.dialog_sight_result, null);
		TextView resultTextView = dialogView.findViewById(R.id.result_message);
		TextView resultSummaryView = dialogView.findViewById(R.id.result_summary);
		
		// The result string must parse as a float; anything else throws NumberFormatException
		// before the dialog is built.
		float acuity = Float.parseFloat(eyeItem.getResult(passed));
		// The summary splits at 0.8, a different cut from the advice thresholds in
		// buildResultMessage.
		String acuityComment = acuity >= 0.8f ? requireActivity().getString(R.string.acuity_normal) : requireActivity().getString(R.string.acuity_low);
		resultSummaryView.setText(eyeItem.getResult(passed) + " " + acuityComment);
		
		String message = buildResultMessage(acuity);
		resultTextView.setText(message);
		
		dialogView.findViewById(R.id.close_button)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
		dialog.setContentView(dialogView);
		dialog.show();
	}

	/**
	 * 处理答题逻辑
	 * @param direction 选择的方向 (0-3)
	 */
	private void onChoiceSelected(int direction) {
		// Three correct answers in a row pass a level; a fourth miss fails it.
		boolean recognized = (direction >= 0 && direction <= 3);
		if (!recognized) {
			// 无效方向视为答错
			handleMiss();
			return;
		}
		
		// 检查选择的方向是否与当前 C 的方向一致
		boolean isCorrect = eyeItem.matchesDirection(direction);
		
		if (!isCorrect) {
			handleMiss();
			return;
		}
		
		// 认对了
		if(correctStreak != 2) {
			correctStreak++;
			addResultIcon(true);
			eyeItem.showNext();  // 显示下一题
		} else {
			// resetTest does not touch the EyeItem, so getResult in the dialog still sees the
			// final level.
			if (eyeItem.isLastLevel()) {
				// 测试结束
				resetTest();
				showResultDialog(true);
			} else {
				// 跳到下一个视力水平
				answerContainer.removeAllViews();
				// The row is marked before nextLevel, because nextLevel changes currentIndex.
				rowStates[eyeItem.currentIndex] = 1;
				eyeItem.nextLevel();
				// Index k maps to sizeKeys[22 - k] times 10 minus minLevel; k = 0 gives 3.0, then
				// 30, then position 0.
				sizeGallery.setSelection(
						((int)(sizeKeys[sizeKeys.length - 1 - eyeItem.currentIndex] * 10)) - minLevel);
				correctStreak = 0;
				wrongCount = 0;
			}
		}
	}

	/**
	 * 处理答错逻辑
	 */
	private void handleMiss() {
		// The first three misses are recorded and bring a new symbol at the same level; the fourth
		// decides the level.
		if(wrongCount < 3) {
			correctStreak = 0;
			addResultIcon(false);
			eyeItem.showNext();  // 显示下一题（同一级别）
			wrongCount++;
		} else {
			// Stopping when the row below was already passed ends the search instead of bouncing:
			// after passing row 5 and failing row 6, the result dialog opens.
			if(eyeItem.currentIndex == 0 || rowStates[eyeItem.currentIndex - 1] == 1) {
				// 已在首级或上一级已通过 -> 显示结果
				resetTest();
				showResultDialog(false);
			} else {
				// 跳到上一个视力水平
				answerContainer.removeAllViews();
				// Marked before previousLevel, which changes currentIndex.
				rowStates[eyeItem.currentIndex] = 2;
				eyeItem.previousLevel();
				sizeGallery.setSelection(
						((int)(sizeKeys[sizeKeys.length - 1 - eyeItem.currentIndex] * 10)) - minLevel);
				correctStreak = 0;
				wrongCount = 0;
			}
		}
	}

	/**
	 * 初始化 View 绑定和事件
	 */
	protected void bindViews(View contentView) {
		// Must run before onResume, which uses sizeGallery, eyeItem and answerContainer.
		rootView = contentView;
		
		eyeItem = contentView.findViewById(R.id.eye_item);
		optionsContainer = contentView.findViewById(R.id.options_container);
		answerContainer = contentView.findViewById(R.id.answer_container);

		choiceButton0Main = contentView.findViewById(R.id.choice_0_main);
		choiceButton2Main = contentView.findViewById(R.id.choice_2_main);
		choiceButton1Main = contentView.findViewById(R.id.choice_1_main);
		choiceButton3Main = contentView.findViewById(R.id.choice_3_main);
		
		choiceButton0Alt = contentView.findViewById(R.id.choice_0_alt);
		choiceButton2Alt = contentView.findViewById(R.id.choice_2_alt);
		choiceButton1Alt = contentView.findViewById(R.id.choice_1_alt);
		choiceButton3Alt = contentView.findViewById(R.id.choice_3_alt);
		
		// Pressing this counts as a miss, the same as an unrecognised direction.
		View resetButtonMain = contentView.findViewById(R.id.miss_button);
		bottomBar = contentView.findViewById(R.id.bottom_bar);
		sizeGallery = contentView.findViewById(R.id.size_gallery);

		choiceButton0Main.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onChoiceSelected(0);
			}
		});

		choiceButton2Main.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onChoiceSelected(2);
			}
		});

		choiceButton1Main.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onChoiceSelected(1);
			}
		});

		choiceButton3Main.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onChoiceSelected(3);
			}
		});

		choiceButton0Alt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onChoiceSelected(0);
			}
		});

		choiceButton2Alt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onChoiceSelected(2);
			}
		});

		choiceButton1Alt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onChoiceSelected(1);
			}
		});

		choiceButton3Alt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onChoiceSelected(3);
			}
		});

		resetButtonMain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 手动触发一次答错
				handleMiss();
			}
		});

		// Called only after eyeItem, answerContainer and sizeGallery are bound, since its listener
		// uses all three.
		setupGallery();
		
		gestureDetector = new GestureHelper(getActivity(), new GestureHelper.OnSwipeListener() {
			@Override
			public void onSwipe(int direction) {
				// Button presses skip this check.
				if (acceptInput) {
					onChoiceSelected(direction);
				}
			}
		}).create();

		contentView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				gestureDetector.onTouchEvent(event);
				// Returning true claims every touch on the root, so the detector receives the
				// whole sequence that starts with ACTION_DOWN.
				return true;
			}
		});

		callback = new SightCallback() {
		};
		
		portraitLayout = contentView.findViewById(R.id.portrait_layout);
		landscapeLayout = contentView.findViewById(R.id.landscape_layout);

		// 根据屏幕方向切换布局
		WindowManager wm = (WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE);
		// A square display counts as landscape.
		if(wm.getDefaultDisplay().getWidth() >= wm.getDefaultDisplay().getHeight()) {
			portraitLayout.setVisibility(View.GONE);
			landscapeLayout.setVisibility(View.VISIBLE);
		} else {
			portraitLayout.setVisibility(View.VISIBLE);
			landscapeLayout.setVisibility(View.GONE);
		}
	}

	public interface SightCallback {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// With a null root, the layout params of the layout's root element are not resolved
		// against a parent; the super result is discarded.
		return inflater.inflate(R.layout.fragment_sight_test, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume starts over: rows, counters and icons are cleared and the Gallery returns to
		// 3.5.
		resetTest();
		sizeGallery.setSelection(defaultPosition - minLevel);
		eyeItem.reset();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		bindViews(view);
		view.invalidate();
	}

	/**
	 * 重置测试状态
	 */
	private void resetTest() {
		// Clears progress only; the EyeItem level and the Gallery selection are left for the
		// caller.
		for (int i = 0; i < rowStates.length; i++) {
			rowStates[i] = 0;
		}
		correctStreak = 0;
		wrongCount = 0;
		clearResultIcons();
	}

	private void clearResultIcons() {
		answerContainer.removeAllViews();
	}

	/**
	 * 根据视力值获取描述文字
	 * @param size 视力值
	 * @return 描述文字，视力值不低于 1.0 时为空
	 */
	private String getAcuityLabel(float size) {
		// The first threshold met from the top wins, so 0.55 gets the 0.5 label and anything under
		// 0.1 gets the fallback.
		if(size >= 1f) return "";
		if(size >= 0.8f) return requireActivity().getString(R.string.acuity_label_0_8);
		if(size >= 0.6f) return requireActivity().getString(R.string.acuity_label_0_6);
		if(size >= 0.5f) return requireActivity().getString(R.string.acuity_label_0_5);
		if(size >= 0.4f) return requireActivity().getString(R.string.acuity_label_0_4);
		if(size >= 0.3f) return requireActivity().getString(R.string.acuity_label_0_3);
		if(size >= 0.25f) return requireActivity().getString(R.string.acuity_label_0_25);
		if(size >= 0.2f) return requireActivity().getString(R.string.acuity_label_0_2);
		if(size >= 0.15f) return requireActivity().getString(R.string.acuity_label_0_15);
		if(size >= 0.12f) return requireActivity().getString(R.string.acuity_label_0_12);
		if(size >= 0.1f) return requireActivity().getString(R.string.acuity_label_0_1);
		return requireActivity().getString(R.string.acuity_label_below_0_1);
	}

	private String getAcuityDescription(float level) {
		// At 1.0 or above a fixed text is used; below that the label is placed into a format
		// string.
		if(level >= 1f) {
			return requireActivity().getString(R.string.acuity_description_normal);
		} else {
			return String.format(requireActivity().getString(R.string.acuity_description_format), getAcuityLabel(level));
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	// ========== 常量定义 ==========
	
	public static int defaultPosition = 35;  // 默认初始视力位置 (3.5)
	/**
	 * Gallery position equals level minus minLevel; defaultPosition is a level too, not a
	 * position.
	 */
	public static int minLevel = 30;  // 最小视力级别 (3.0)
	public static int maxLevel = 52;  // 最大视力级别 (5.2)
	
	// 五分制视力值
	public static float[] sizeKeys = {
		5.2f, 5.1f, 5.0f, 4.9f, 4.8f, 4.7f, 4.6f, 4.5f, 4.4f, 4.3f, 
		4.2f, 4.1f, 4.0f, 3.9f, 3.8f, 3.7f, 3.6f, 3.5f, 3.4f, 3.3f, 
		3.2f, 3.1f, 3.0f
	};
	
	// 与 sizeKeys 一一对应的小数视力值
	public static float[] acuityValues = {
		1.5f, 1.2f, 1.0f, 0.8f, 0.6f, 0.5f, 0.4f, 0.3f, 0.25f, 0.2f, 
		0.15f, 0.12f, 0.1f, 0.08f, 0.06f, 0.05f, 0.04f, 0.03f, 0.025f, 0.02f, 
		0.015f, 0.012f, 0.01f
	};

	/**
	 * 根据视力级别获取对应的视力档位
	 * @param size 视力级别 (如 5.2, 4.0, 3.0)
	 * @return 对应档位 (如 1.5, 0.1, 0.01)，找不到时为 0
	 */
	public static float getAcuityForSize(float size) {
		// Linear search by exact float equality, so the argument must equal a stored key, as the
		// adapter's (minValue + position) / 10.0f values do; 4.0 returns 0.1 and an unknown value
		// returns 0.
		for (int i = 0; i < sizeKeys.length; i++) {
			if (size == sizeKeys[i]) return acuityValues[i];
		}
		return 0.0f;
	}
	
	// 每个视力级别的状态：0=未测, 1=已通过, 2=已错
	public static int[] rowStates = new int[23];
}
