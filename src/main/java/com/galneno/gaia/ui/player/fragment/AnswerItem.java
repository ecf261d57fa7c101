/*
 * Immutable holder for one answer option: an id, display text, a Jukebox and an image set, all
 * fixed at construction in package-visible final fields.
 */
package com.galneno.gaia.ui.player.fragment;

import activity.resource.ImageResourceSetModel;
import ea.Jukebox;

public class AnswerItem {
    final String id;
    final String text;
    final Jukebox jukebox;
    final ImageResourceSetModel imageSet;

    public AnswerItem(String id, String text, Jukebox jukebox,
                      ImageResourceSetModel imageSet) {
        this.id = id;
        this.text = text;
        this.jukebox = jukebox;
        this.imageSet = imageSet;
    }

    @Override
    public String toString() {
        // Debug text covers id, text and jukebox only.
        return "MultipleChoiceAnswer{" +
            "id='" + id + '\'' +
            ", text='" + text + '\'' +
            ", jukebox=" + jukebox +
            '}';
    }
}
