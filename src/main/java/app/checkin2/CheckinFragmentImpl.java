package app.checkin2;

import viewmodel.CompanyKey;
import viewmodel.ImageItem;

import androidx.lifecycle.a0_2;

import app.bridge.i_2;
import y4.d_2;

public class CheckinFragmentImpl extends CheckinFragment {

	public static final d_2 LOG = new d_2("MainCheckinFragment",
					new i_2(17));

	@Override
	public final ImageItem createViewModel() {
		// CheckinFragment calls this once per onCreate; a CompanyKey is requested through
		// viewModelFactory with this fragment as owner.
		return a0_2.a(this, viewModelFactory).a(CompanyKey.class);
	}
}
