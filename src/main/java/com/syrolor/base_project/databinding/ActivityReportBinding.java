/*
 * Exposes the views of the activity_report layout through final fields on a data-binding base
 * class. The views are a title bar, a scroll container, a report-type radio group with four
 * options, content and contact fields, an image preview row, upload and submit buttons and several
 * labels. The class is abstract, and the static inflate and bind methods obtain instances through
 * ViewDataBinding's inflateInternal and bind. Each non-deprecated overload forwards to a
 * deprecated one with DataBindingUtil's default component.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;
import com.syrolor.base_project.view.TitleBar;

/**
 * Abstract: the constructor is protected, and the fields are only filled by whatever instance the
 * ViewDataBinding machinery creates for this layout.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUploadImage;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llImagePreview;

  @NonNull
  public final RadioButton rbBadContent;

  @NonNull
  public final RadioButton rbIllegal;

  @NonNull
  public final RadioButton rbInfringement;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioGroup rgReportType;

  @NonNull
  public final ScrollView svScroll;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvContactLabel;

  @NonNull
  public final TextView tvContentLabel;

  @NonNull
  public final TextView tvEvidenceLabel;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTypeLabel;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding. The rest are
   * stored one-to-one in the public fields.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, Button btnUploadImage, EditText etContact, EditText etContent,
      LinearLayout llImagePreview, RadioButton rbBadContent, RadioButton rbIllegal,
      RadioButton rbInfringement, RadioButton rbOther, RadioGroup rgReportType, ScrollView svScroll,
      TitleBar tbTitle, TextView tvContactLabel, TextView tvContentLabel, TextView tvEvidenceLabel,
      TextView tvNote, TextView tvTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnUploadImage = btnUploadImage;
    this.etContact = etContact;
    this.etContent = etContent;
    this.llImagePreview = llImagePreview;
    this.rbBadContent = rbBadContent;
    this.rbIllegal = rbIllegal;
    this.rbInfringement = rbInfringement;
    this.rbOther = rbOther;
    this.rgReportType = rgReportType;
    this.svScroll = svScroll;
    this.tbTitle = tbTitle;
    this.tvContactLabel = tvContactLabel;
    this.tvContentLabel = tvContentLabel;
    this.tvEvidenceLabel = tvEvidenceLabel;
    this.tvNote = tvNote;
    this.tvTypeLabel = tvTypeLabel;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil.getDefaultComponent(), so callers without a component get the
    // app-wide default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal does the inflating, optional attaching and binding for
    // R.layout.activity_report. The explicit type argument fixes the return type without a cast.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the parent-taking overload, with a null parent and attachToParent false, so the
    // result is never attached.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with the layout id. The cast narrows the general binding
    // it returns to this class.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
