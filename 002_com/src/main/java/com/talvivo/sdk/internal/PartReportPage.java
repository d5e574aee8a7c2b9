/*
 * Presents a single part of a report as a report page, forwarding the page queries to the wrapped
 * part. The invalid count comes from PartHelper, and whether the page is human or object follows
 * the part's item flag.
 */
package com.talvivo.sdk.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.models.IPart;

public class PartReportPage extends AbstractReportPage {
  private IPart part;

  public PartReportPage(@NonNull IPart part, boolean isAnnotation) {
    super(isAnnotation);
    this.part = part;
  }

  @Override
  public long getCategorieId() {
    // An item part whose own category id is 0 uses the category of its report instead. A non-item
    // part returns its own id even when that id is 0.
    if (part.getItem() && part.getCategorieId() == 0) {
      return part.getReport().getCategoryId();
    } else {
      return part.getCategorieId();
    }
  }

  @Override
  public int getDefaultDrawable() {
    // The item flag picks the icon: item parts get the object icon and the rest get the human
    // icon, matching isHuman.
    return part.getItem() ? R.drawable.wprv_ic_object : R.drawable.wprv_ic_human;
  }

  @Override
  public boolean hasImportableFields() {
    return part.hasImportableFields();
  }

  @Override
  public int invalidCount() {
    return PartHelper.getInvalidCount(part);
  }

  @Override
  public String getTitle(Context context) {
    return part.getTitle();
  }

  @Override
  public boolean isPartPage() {
    return true;
  }

  @Override
  public boolean isHuman() {
    return !part.getItem();
  }

  public IPart getPart() {
    return part;
  }
}
