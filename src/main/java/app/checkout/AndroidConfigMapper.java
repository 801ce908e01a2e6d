/*
 * Serves as two RxJava functions over one NewsSource. The one-argument apply ignores its input,
 * requests news for the "android" key and maps the Single through ModeHandler(6). The two-argument
 * apply casts both inputs to Optional and delegates to NewsSource.filterByFields.
 */
package app.checkout;

import app.bridge.ModeHandler;

import java.util.Optional;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public final class AndroidConfigMapper
        implements Function,
        BiFunction {
    public final NewsSource newsSource;

    @Override
    public final Object apply(Object object) {
        Single request = this.newsSource.source.getNews("android");
        return request.map(new ModeHandler(6));
    }

    public AndroidConfigMapper(NewsSource newsSource) {
        this.newsSource = newsSource;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        Optional optional = (Optional)object;
        Optional optional2 = (Optional)object2;
        return NewsSource.filterByFields(optional, optional2);
    }
}
