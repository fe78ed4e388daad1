/*
 * Holds typed references to the six views of the audio-play layout and the bindable click handler,
 * and builds itself through the inflate and bind factories. Every factory passes
 * R.layout.fragment_audio_play to ViewDataBinding. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). setClick is left to the concrete binding, which stores
 * the handler in mClick for getClick to return.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.common.AudioPlayFragment;

public abstract class FragmentAudioPlayBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioName;

  @NonNull
  public final ImageView audioPlayBtn;

  @NonNull
  public final TextView audioTime1;

  @NonNull
  public final TextView audioTime2;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TitleView titleView;

  /**
   * Click handler that the layout's click expression calls. It is written only through setClick
   * and read back by getClick, so it stays null until setClick is called.
   */
  @Bindable
  protected AudioPlayFragment.ProxyClick mClick;

  /**
   * The concrete binding calls this once it has located each view. The fields are final, so these
   * references are fixed for the binding's life.
   */
  protected FragmentAudioPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioName, ImageView audioPlayBtn, TextView audioTime1, TextView audioTime2,
      SeekBar seekBar, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioName = audioName;
    this.audioPlayBtn = audioPlayBtn;
    this.audioTime1 = audioTime1;
    this.audioTime2 = audioTime2;
    this.seekBar = seekBar;
    this.titleView = titleView;
  }

  public abstract void setClick(@Nullable AudioPlayFragment.ProxyClick click);

  @Nullable
  public AudioPlayFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioPlayBinding>inflateInternal(inflater, R.layout.fragment_audio_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and no layout parameters
    // from one.
    return ViewDataBinding.<FragmentAudioPlayBinding>inflateInternal(inflater, R.layout.fragment_audio_play, null, false, component);
  }

  public static FragmentAudioPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is handed this layout id to choose the concrete binding. The cast holds only
    // for a view inflated from fragment_audio_play.
    return (FragmentAudioPlayBinding)bind(component, view, R.layout.fragment_audio_play);
  }
}
