/*
 * Groups several Rx callbacks for MenuViewModel, with caseIndex choosing the behaviour where one
 * interface method serves several roles. The three-argument apply builds the categorized menu
 * list, and the one-argument apply delegates to MenuViewModel.loadMenu. run clears the loading
 * flag, and accept either publishes a tag map or reports that menu loading has started.
 */
package app.checkout;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import app.callbacks.SwitchActionConsumer;
import app.di2.KeyExtractor;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.subjects.BehaviorSubject;

public final class MenuRepositoryTask implements Function3, Function, Action, Consumer {
    public final int caseIndex;
    public final MenuViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            // A null list still emits an empty map, so tagMap subscribers always receive a value.
            case 3:
                List list = (List) obj;
                HashMap hashMap = new HashMap();
                BehaviorSubject liveDataSource = this.viewModel.tagMap;
                if (list == null) {
                    liveDataSource.onNext(hashMap);
                    return;
                } else {
                    list.forEach(new SwitchActionConsumer(4, hashMap));
                    liveDataSource.onNext(hashMap);
                    return;
                }
            default:
                // Any index other than 3 treats the value as the subscription Disposable and marks
                // the menu load as started.
                Disposable disposable = (Disposable) obj;
                this.viewModel.stopListMonitor.onMenuStarted();
                return;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        List list = (List) obj2;
        List list2 = (List) obj3;
        ArrayList arrayList = new ArrayList();
        // Copies the third list before grouping it by KeyExtractor(7) keys; each group becomes the
        // list of items that share a key.
        Map map = (Map) new ArrayList(list2).stream().collect(Collectors.groupingBy(new KeyExtractor(7)));
        // Each entry in a copy of the second list goes through CategoryHeaderCollector with the
        // grouped map and the first argument, which fills arrayList; the returned list holds
        // whatever it appends.
        new ArrayList(list).forEach(new CategoryHeaderCollector(map, str, arrayList));
        return arrayList;
    }

    @Override
    public final void run() {
        MenuViewModel menuViewModel = this.viewModel;
        Log.d("MenuRepository", "updateMenu: " + false);
        // postValue lets this completion Action run off the main thread.
        menuViewModel.loading.postValue(Boolean.FALSE);
    }

    public MenuRepositoryTask(MenuViewModel menuViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = menuViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        return MenuViewModel.loadMenu(this.viewModel, (Optional) obj);
    }
}
