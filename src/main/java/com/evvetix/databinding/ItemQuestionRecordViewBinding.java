/*
 * Binds the item_question_record_view layout, a LinearLayout root, to twenty child views: three
 * LinearLayouts, one ImageView and sixteen TextViews, including four label and value pairs. Every
 * entry point ends in bind. bind looks up all twenty ids in a fixed order and either returns a
 * complete instance or throws, naming the first id it could not find. The object keeps only final
 * references, set once in the private constructor.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * {@link ViewBinding} implementation for the {@code item_question_record_view} layout.
 */
@SuppressWarnings("checkstyle:Indentation")
public final class ItemQuestionRecordViewBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final LinearLayout deadlineRow;

	@NonNull
	public final TextView deadlineStr;

	@NonNull
	public final TextView deptName;

	@NonNull
	public final LinearLayout importantTags;

	@NonNull
	public final TextView isImportant;

	@NonNull
	public final TextView isRed;

	@NonNull
	public final TextView label1;

	@NonNull
	public final TextView label2;

	@NonNull
	public final TextView label3;

	@NonNull
	public final TextView label4;

	@NonNull
	public final TextView state;

	@NonNull
	public final LinearLayout statsPanel;

	@NonNull
	public final TextView timeStr;

	@NonNull
	public final TextView typeStr;

	@NonNull
	public final ImageView userImg;

	@NonNull
	public final TextView userName;

	@NonNull
	public final TextView value1;

	@NonNull
	public final TextView value2;

	@NonNull
	public final TextView value3;

	@NonNull
	public final TextView value4;

	/**
	 * Arguments follow the same order as the lookups in bind. Every parameter is a view reference,
	 * so swapping two of the same type, such as label1 and value1, would still compile but wire
	 * the wrong views.
	 */
	private ItemQuestionRecordViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout deadlineRow,
			@NonNull TextView deadlineStr, @NonNull TextView deptName, @NonNull LinearLayout importantTags,
			@NonNull TextView isImportant, @NonNull TextView isRed, @NonNull TextView label1,
			@NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView state,
			@NonNull LinearLayout statsPanel, @NonNull TextView timeStr, @NonNull TextView typeStr,
			@NonNull ImageView userImg, @NonNull TextView userName, @NonNull TextView value1,
			@NonNull TextView value2, @NonNull TextView value3, @NonNull TextView value4) {
		this.rootView = rootView;
		this.deadlineRow = deadlineRow;
		this.deadlineStr = deadlineStr;
		this.deptName = deptName;
		this.importantTags = importantTags;
		this.isImportant = isImportant;
		this.isRed = isRed;
		this.label1 = label1;
		this.label2 = label2;
		this.label3 = label3;
		this.label4 = label4;
		this.state = state;
		this.statsPanel = statsPanel;
		this.timeStr = timeStr;
		this.typeStr = typeStr;
		this.userImg = userImg;
		this.userName = userName;
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
		this.value4 = value4;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		// Returns the same LinearLayout that bind received, which is the view a caller attaches to
		// a parent.
		return rootView;
	}

	@NonNull
	public static ItemQuestionRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root's XML layout attributes are dropped and nothing is
		// attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemQuestionRecordViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater never attaches, because with attachToRoot true it would return the parent
		// rather than this row, and bind would search the parent instead. The parent still sets
		// the layout parameters, and a true attachToParent requires it to be non-null for addView.
		View root = inflater.inflate(R.layout.item_question_record_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemQuestionRecordViewBinding bind(@NonNull View rootView) {
		// id always holds the last looked-up view, so a missing one can be reported by name.
		int id;
		missingId: {
			id = R.id.deadline_row;
			// Checks run from deadline_row through value_4 in this order, so if label_2 and
			// value_4 were both absent, the exception would name only label_2.
			LinearLayout deadlineRow = ViewBindings.findChildViewById(rootView, id);
			if (deadlineRow == null) {
				break missingId;
			}

			id = R.id.deadline_str;
			TextView deadlineStr = ViewBindings.findChildViewById(rootView, id);
			if (deadlineStr == null) {
				break missingId;
			}

			id = R.id.dept_name;
			TextView deptName = ViewBindings.findChildViewById(rootView, id);
			if (deptName == null) {
				break missingId;
			}

			// important_tags is looked up as a LinearLayout and is_important as a separate
			// TextView; each id must exist on its own for bind to succeed.
			id = R.id.important_tags;
			LinearLayout importantTags = ViewBindings.findChildViewById(rootView, id);
			if (importantTags == null) {
				break missingId;
			}

			id = R.id.is_important;
			TextView isImportant = ViewBindings.findChildViewById(rootView, id);
			if (isImportant == null) {
				break missingId;
			}

			id = R.id.is_red;
			TextView isRed = ViewBindings.findChildViewById(rootView, id);
			if (isRed == null) {
				break missingId;
			}

			id = R.id.label_1;
			TextView label1 = ViewBindings.findChildViewById(rootView, id);
			if (label1 == null) {
				break missingId;
			}

			id = R.id.label_2;
			TextView label2 = ViewBindings.findChildViewById(rootView, id);
			if (label2 == null) {
				break missingId;
			}

			id = R.id.label_3;
			TextView label3 = ViewBindings.findChildViewById(rootView, id);
			if (label3 == null) {
				break missingId;
			}

			id = R.id.label_4;
			TextView label4 = ViewBindings.findChildViewById(rootView, id);
			if (label4 == null) {
				break missingId;
			}

			id = R.id.state;
			TextView state = ViewBindings.findChildViewById(rootView, id);
			if (state == null) {
				break missingId;
			}

			// stats_panel is found as a LinearLayout, but the label and value texts after it are
			// each searched from the root. Nothing here requires them to sit inside it: any
			// descendant with those ids is accepted.
			id = R.id.stats_panel;
			LinearLayout statsPanel = ViewBindings.findChildViewById(rootView, id);
			if (statsPanel == null) {
				break missingId;
			}

			id = R.id.time_str;
			TextView timeStr = ViewBindings.findChildViewById(rootView, id);
			if (timeStr == null) {
				break missingId;
			}

			id = R.id.type_str;
			TextView typeStr = ViewBindings.findChildViewById(rootView, id);
			if (typeStr == null) {
				break missingId;
			}

			id = R.id.user_img;
			ImageView userImg = ViewBindings.findChildViewById(rootView, id);
			if (userImg == null) {
				break missingId;
			}

			id = R.id.user_name;
			TextView userName = ViewBindings.findChildViewById(rootView, id);
			if (userName == null) {
				break missingId;
			}

			id = R.id.value_1;
			TextView value1 = ViewBindings.findChildViewById(rootView, id);
			if (value1 == null) {
				break missingId;
			}

			id = R.id.value_2;
			TextView value2 = ViewBindings.findChildViewById(rootView, id);
			if (value2 == null) {
				break missingId;
			}

			id = R.id.value_3;
			TextView value3 = ViewBindings.findChildViewById(rootView, id);
			if (value3 == null) {
				break missingId;
			}

			id = R.id.value_4;
			TextView value4 = ViewBindings.findChildViewById(rootView, id);
			if (value4 == null) {
				break missingId;
			}

			// Reached only after all twenty lookups return a view; a root that is not a
			// LinearLayout fails this cast with ClassCastException.
			return new ItemQuestionRecordViewBinding((LinearLayout) rootView, deadlineRow, deadlineStr, deptName,
					importantTags, isImportant, isRed, label1, label2, label3, label4, state, statsPanel, timeStr,
					typeStr, userImg, userName, value1, value2, value3, value4);
		}
		// This reports a readable name, such as "com.evvetix:id/deadline_row".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
