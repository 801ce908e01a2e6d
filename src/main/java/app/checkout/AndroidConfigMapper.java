package app.checkout;

import app.bridge.ModeHandler;

import java.util.Optional;

/**
 * One object, two roles. The one-argument apply ignores its input and requests data for "android".
 * The two-argument apply combines two Optionals through NewsSource.filterByFields.
 */
public final class AndroidConfigMapper
        implements op.f_2,
        op.b_2 {
    public final NewsSource newsSource;

    @Override
    public final Object apply(Object object) {
        kp.n_2 request = this.newsSource.api.fetchForPlatform("android");
        return new yp.i_2<>(request, new ModeHandler(6));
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
