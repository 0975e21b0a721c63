/*
 * Creates TimerDialogAdapter objects from three providers: a vlayout LayoutHelper, a list of
 * TimerData entries and a TextView. These are passed to the adapter's constructor in that order,
 * and then the members injector fills its injectable fields. Each get call builds a new adapter,
 * and whether the list and TextView are shared between adapters depends on the providers handed to
 * create.
 */
package cn.tortaren.www.revision.live.radioplayer;

import android.widget.TextView;

import cn.tortaren.www.chinanews.entity.TimerData;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class TimerDialogAdapter_Factory implements Factory<TimerDialogAdapter> {
  private final MembersInjector<TimerDialogAdapter> timerDialogAdapterMembersInjector;

  private final Provider<LayoutHelper> layoutHelperProvider;

  private final Provider<List<TimerData>> mDataProvider;

  private final Provider<TextView> timerProvider;

  public TimerDialogAdapter_Factory(
      MembersInjector<TimerDialogAdapter> timerDialogAdapterMembersInjector,
      Provider<LayoutHelper> layoutHelperProvider,
      Provider<List<TimerData>> mDataProvider,
      Provider<TextView> timerProvider) {  
    this.timerDialogAdapterMembersInjector = timerDialogAdapterMembersInjector;
    this.layoutHelperProvider = layoutHelperProvider;
    this.mDataProvider = mDataProvider;
    this.timerProvider = timerProvider;
  }

  @Override
  public TimerDialogAdapter get() {  
    // The layout helper is requested first because arguments resolve left to right. The list is
    // passed exactly as the provider returns it, and this factory makes no copy of it.
    return MembersInjectors.injectMembers(
        timerDialogAdapterMembersInjector,
        new TimerDialogAdapter(
            layoutHelperProvider.get(), mDataProvider.get(), timerProvider.get()));
  }

  public static Factory<TimerDialogAdapter> create(
      MembersInjector<TimerDialogAdapter> timerDialogAdapterMembersInjector,
      Provider<LayoutHelper> layoutHelperProvider,
      Provider<List<TimerData>> mDataProvider,
      Provider<TextView> timerProvider) {  
    return new TimerDialogAdapter_Factory(
        timerDialogAdapterMembersInjector, layoutHelperProvider, mDataProvider, timerProvider);
  }
}
