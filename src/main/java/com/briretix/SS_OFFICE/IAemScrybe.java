/*
 * Single callback that hands over a list of strings when discovery completes.
 */
package com.briretix.SS_OFFICE;

import java.util.ArrayList;

public interface IAemScrybe {
  void onDiscoveryComplete(ArrayList<String> list);
}
