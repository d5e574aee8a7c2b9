/*
 * Counts how many entries of a part are not completed, summing its infos, checklists and supports.
 */
package com.talvivo.sdk.internal;

import androidx.annotation.NonNull;

import com.talvivo.sdk.internal.models.IPart;

public class PartHelper {
  /**
   * For example, two incomplete infos, no checklists and one incomplete support give 3. A part
   * with no entries gives 0.
   */
  public static int getInvalidCount(@NonNull IPart part) {
    int invalidCount = 0;
    for (int i = 0; i < part.infosCount(); i++) {
      if (!part.getInfos(i).isCompleted()) {
        invalidCount++;
      }
    }
    for (int i = 0; i < part.checklistsCount(); i++) {
      if (!part.getChecklists(i).isCompleted()) {
        invalidCount++;
      }
    }
    for (int i = 0; i < part.supportsCount(); i++) {
      if (!part.getSupports(i).isCompleted()) {
        invalidCount++;
      }
    }
    return invalidCount;
  }
}
