/*
 * Builds the report form binding from a root view. One pass collects the root and seventeen views
 * with ids into an array and hands them to the base class as typed fields. A dirty flag is kept
 * only to report and clear a pending rebind, because the layout declares no variables.
 */
package com.syrolor.base_project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;
import com.syrolor.base_project.view.TitleBar;

/**
 * What the data-binding compiler generates for activity_report: finds the views by id (the root by its
 * "layout/activity_report_0" tag) and binds no variables.
 */
public class ActivityReportBindingImpl extends ActivityReportBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the bindings array. Slot 0 is the root, so the numbers 1 to 17
    // must match the indexes read in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_submit, 1);
    sViewsWithIds.put(R.id.btn_upload_image, 2);
    sViewsWithIds.put(R.id.et_contact, 3);
    sViewsWithIds.put(R.id.et_content, 4);
    sViewsWithIds.put(R.id.ll_image_preview, 5);
    sViewsWithIds.put(R.id.rb_bad_content, 6);
    sViewsWithIds.put(R.id.rb_illegal, 7);
    sViewsWithIds.put(R.id.rb_infringement, 8);
    sViewsWithIds.put(R.id.rb_other, 9);
    sViewsWithIds.put(R.id.rg_report_type, 10);
    sViewsWithIds.put(R.id.sv_scroll, 11);
    sViewsWithIds.put(R.id.tb_title, 12);
    sViewsWithIds.put(R.id.tv_contact_label, 13);
    sViewsWithIds.put(R.id.tv_content_label, 14);
    sViewsWithIds.put(R.id.tv_evidence_label, 15);
    sViewsWithIds.put(R.id.tv_note, 16);
    sViewsWithIds.put(R.id.tv_type_label, 17);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to the single bit in
   * use.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the array size: the root plus the seventeen views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2],
        (EditText) bindings[3], (EditText) bindings[4], (LinearLayout) bindings[5],
        (RadioButton) bindings[6], (RadioButton) bindings[7], (RadioButton) bindings[8],
        (RadioButton) bindings[9], (RadioGroup) bindings[10], (ScrollView) bindings[11],
        (TitleBar) bindings[12], (TextView) bindings[13], (TextView) bindings[14],
        (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tag removes the layout marker from the root, and setRootTag then records this
    // binding on the view so it can be found from the view again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings all
    // read or write.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so a rebind only clears the flag, after which
    // hasPendingBindings returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
