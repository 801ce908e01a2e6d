/*
 * Holds a company choice with a counter that starts at zero in the constructors that set it.
 */
package app.wrapper;

import com.talnedor.auto.model.object.company.CompanyChoiceInfo;

/**
 * Wraps a company choice.
 */
public final class CompanyChoiceWrapper {
    public int count;

    /**
     * Company choice info.
     */
    public CompanyChoiceInfo choiceInfo;

    public CompanyChoiceWrapper() {
        super();
    }

    public CompanyChoiceWrapper(CompanyChoiceInfo companyChoice) {
        this.count = 0;
        this.choiceInfo = companyChoice;
    }

    /**
     * The state argument is not stored; the wrapper gets a count of zero and the
     * CompanyChoiceInfo.Empty placeholder.
     */
    public CompanyChoiceWrapper(int state) {
        this.count = 0;
        this.choiceInfo = CompanyChoiceInfo.Empty;
    }
}
