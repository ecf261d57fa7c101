/*
 * Declares the screen calls a speaking player makes, all returning void, and fixes the base
 * PlayerView's step type to fill-in-the-blank steps and its answer type to a list of their
 * answers. The player drives listening state, highlighting, progress, phrase lists, graded results
 * and retries through these methods.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel;
import com.galneno.speech.ListenForPhrasesFinalResult;

import app.activity.PlayerView;

import java.util.ArrayList;
import java.util.List;

/**
 * View contract for a speaking player that works on fill-in-the-blank steps and
 * their answer lists.
 */
public interface SpeakingPlayerView extends PlayerView<FillInTheBlankActivityStepModel, ArrayList<FillInTheBlankActivityStepModel.FillInTheBlankAnswer>> {
    void showListening();

    void highlightItem(int index);

    void showProgress2();

    void showPhrases(List<FillInTheBlankActivityStepModel.FillInTheBlankAnswer> answers);

    void showResults(FillInTheBlankActivityStepModel.FillInTheBlankMode mode, List<List<String>> blanks, List<FillInTheBlankActivityStepModel.FillInTheBlankSegment> segments);

    void showFinalResult(ListenForPhrasesFinalResult result);

    void setListening(boolean listening);

    void showRetry2();
}
