/*
 * Holds one sequencing item as shown and played: its id, display text, HTML text, speech text,
 * audio Jukebox, and whether it is fixed in place. All fields are final and set once.
 * SequencingPlayerFragment reads isFixed to keep the item at its original index while shuffling,
 * and reads jukebox for review playback.
 */
package com.galneno.gaia.ui.player.fragment;

import ea.Jukebox;

public class SequencingPrompt {

  final String id;

  final String text;

  final String htmlText;

  final String sreText;

  final Jukebox jukebox;

  final boolean isFixed;

  public SequencingPrompt(String id, String text, String htmlText, String sreText, Jukebox jukebox,
                          boolean isFixed) {
    this.id = id;
    this.text = text;
    this.htmlText = htmlText;
    this.sreText = sreText;
    this.jukebox = jukebox;
    this.isFixed = isFixed;
  }

  @Override
  public String toString() {
    return "SequencingPrompt{" +
            "id='" + id + '\'' +
            ", text='" + text + '\'' +
            ", htmlText='" + htmlText + '\'' +
            ", sreText='" + sreText + '\'' +
            ", jukebox=" + jukebox +
            ", isFixed=" + isFixed +
            '}';
  }
}
