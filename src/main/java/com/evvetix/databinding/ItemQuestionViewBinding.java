/*
 * Binds the item_question_view layout, a LinearLayout root, to thirteen child views: one ImageView
 * and twelve TextViews, among them title_1 and four value texts. Inflating and binding an existing
 * view both end in bind, which looks up each id in order. It returns an instance only when all
 * thirteen are present and otherwise throws with the first missing id's name. The fields are
 * final, so an instance keeps the same view references for as long as it is held.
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
 * {@link ViewBinding} implementation for the {@code item_question_view} layout.
 */
@SuppressWarnings("checkstyle:Indentation")
public final class ItemQuestionViewBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView deptName;

	@NonNull
	public final TextView isImportant;

	@NonNull
	public final TextView isRed;

	@NonNull
	public final TextView state;

	@NonNull
	public final TextView timeStr;

	@NonNull
	public final TextView title1;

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
	 * Private, with arguments in lookup order; bind is its only caller, so every instance has
	 * passed the presence checks.
	 */
	private ItemQuestionViewBinding(@NonNull LinearLayout rootView, @NonNull TextView deptName,
			@NonNull TextView isImportant, @NonNull TextView isRed, @NonNull TextView state,
			@NonNull TextView timeStr, @NonNull TextView title1, @NonNull TextView typeStr,
			@NonNull ImageView userImg, @NonNull TextView userName, @NonNull TextView value1,
			@NonNull TextView value2, @NonNull TextView value3, @NonNull TextView value4) {
		this.rootView = rootView;
		this.deptName = deptName;
		this.isImportant = isImportant;
		this.isRed = isRed;
		this.state = state;
		this.timeStr = timeStr;
		this.title1 = title1;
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
		return rootView;
	}

	@NonNull
	public static ItemQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the root's XML layout attributes are dropped and the caller
		// attaches the view itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemQuestionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflating with attachToRoot false keeps the returned view as the row itself, which bind
		// needs; attaching through the inflater would return the parent. The parent still shapes
		// layout parameters, and attachToParent true with a null parent throws at addView.
		View root = inflater.inflate(R.layout.item_question_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemQuestionViewBinding bind(@NonNull View rootView) {
		// id always holds the last looked-up view, so a missing one can be reported by name.
		int id;
		missingId: {
			id = R.id.dept_name;
			// dept_name is checked first and value_4 last; with several ids missing, only the
			// earliest in this order reaches the exception message.
			TextView deptName = ViewBindings.findChildViewById(rootView, id);
			if (deptName == null) {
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

			id = R.id.state;
			TextView state = ViewBindings.findChildViewById(rootView, id);
			if (state == null) {
				break missingId;
			}

			id = R.id.time_str;
			TextView timeStr = ViewBindings.findChildViewById(rootView, id);
			if (timeStr == null) {
				break missingId;
			}

			// title_1 sits mid-order, so a layout missing both title_1 and value_2 reports
			// title_1.
			id = R.id.title_1;
			TextView title1 = ViewBindings.findChildViewById(rootView, id);
			if (title1 == null) {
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

			// Only reached when no lookup broke out; a root that is not a LinearLayout throws
			// ClassCastException on this cast.
			return new ItemQuestionViewBinding((LinearLayout) rootView, deptName, isImportant, isRed, state,
					timeStr, title1, typeStr, userImg, userName, value1, value2, value3, value4);
		}
		// This yields the full name, such as "com.evvetix:id/title_1", rather than the int.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
