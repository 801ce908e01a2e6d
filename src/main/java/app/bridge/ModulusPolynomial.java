/*
 * Holds two untyped fields whose meaning depends on kind. With kind 3, set by the ModulusField
 * constructor, field is the ModulusField and coefficients is an int array ordered from highest
 * degree down with no leading zeros. In that mode every arithmetic method returns a new or
 * existing polynomial, reducing each coefficient modulo 929. With kind 1, from the String
 * constructor, field is the SQL text and coefficients the bind arguments. The writer methods
 * expect a BitmapStore in field and a ResourceWriter in coefficients.
 */
package app.bridge;

import android.graphics.drawable.BitmapDrawable;

import java.io.File;

import app.bitmaps.BitmapHolder;
import app.cache.CachedResource;
import app.encoding.ResourceWriter;
import app.encoding.WriteOptions;
import app.encoding.WriteStrategy;
import app.pdf417.ModulusField;
import app.pools.BitmapStore;
import app.sqlite.SqlProgram;
import app.sqlite.SqlQuery;

/**
 * Polynomial over the modulus-929 field when {@code kind} is 3; the other kinds reuse the
 * two fields as a SQL query with arguments or as a bitmap-drawable writer.
 */
public final class ModulusPolynomial implements SqlQuery, ResourceWriter {
    /**
     * Only toString reads kind; every other method casts the fields directly, so callers must use
     * the methods that match how the object was built.
     */
    public int kind;
    public final Object field;
    public final Object coefficients;

    public ModulusPolynomial(int kind, Object field, Object coefficients) {
        this.kind = kind;
        this.field = field;
        this.coefficients = coefficients;
    }

    @Override
    public final void bindArguments(SqlProgram program) {
        // Here coefficients holds the argument array; a null array binds nothing.
        Object[] args = (Object[]) this.coefficients;
        if (args == null) {
            return;
        }
        int length = args.length;
        int index = 0;
        while (index < length) {
            Object arg = args[index];
            // Bind indexes are 1-based.
            index++;
            // Each value is bound by its runtime type: Float widens to double, Integer, Short and
            // Byte widen to long, and Boolean becomes 1 or 0. For example, {"a", true, 2.5f} binds
            // string "a" at 1, long 1 at 2 and double 2.5 at 3.
            if (arg == null) {
                program.bindNull(index);
            } else if (arg instanceof byte[]) {
                program.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float) {
                program.bindDouble(index, ((Float) arg).floatValue());
            } else if (arg instanceof Double) {
                program.bindDouble(index, ((Double) arg).doubleValue());
            } else if (arg instanceof Long) {
                program.bindLong(index, ((Long) arg).longValue());
            } else if (arg instanceof Integer) {
                program.bindLong(index, ((Integer) arg).intValue());
            } else if (arg instanceof Short) {
                program.bindLong(index, ((Short) arg).shortValue());
            } else if (arg instanceof Byte) {
                program.bindLong(index, ((Byte) arg).byteValue());
            } else if (arg instanceof String) {
                program.bindString(index, (String) arg);
            } else if (arg instanceof Boolean) {
                program.bindLong(index, ((Boolean) arg).booleanValue() ? 1L : 0L);
            } else {
                // Any other type, such as a Character, stops binding with its 1-based position in
                // the message; arguments before it are already bound.
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
            }
        }
    }

    @Override
    public final WriteStrategy getWriteStrategy(WriteOptions options) {
        // Delegates to the ResourceWriter held in coefficients.
        return ((ResourceWriter) this.coefficients).getWriteStrategy(options);
    }

    @Override
    public final boolean write(Object data, File file, WriteOptions options) {
        CachedResource resource = (CachedResource) data;
        // Wraps the drawable's bitmap, together with the BitmapStore from field, in a BitmapHolder
        // and lets the delegate write that; a cached resource that is not a BitmapDrawable fails
        // the cast.
        return ((ResourceWriter) this.coefficients).write(new BitmapHolder(((BitmapDrawable) resource.get()).getBitmap(), (BitmapStore) this.field), file, options);
    }

    /**
     * Coefficients run from highest degree down; an empty array is rejected with
     * IllegalArgumentException.
     */
    public ModulusPolynomial(ModulusField field, int[] coefficients) {
        this.kind = 3;
        if (coefficients.length != 0) {
            this.field = field;
            int length = coefficients.length;
            // Strip leading zero coefficients.
            if (length > 1 && coefficients[0] == 0) {
                int firstNonZero = 1;
                while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                    firstNonZero++;
                }
                // All zeros collapse to the single-entry zero polynomial, which is the form isZero
                // tests for.
                if (firstNonZero == length) {
                    this.coefficients = new int[]{0};
                    return;
                }
                int[] trimmed = new int[length - firstNonZero];
                this.coefficients = trimmed;
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
                return;
            }
            this.coefficients = coefficients;
            return;
        }
        throw new IllegalArgumentException();
    }

    public final ModulusPolynomial subtract(ModulusPolynomial other) {
        if (((ModulusField) this.field).equals((ModulusField) other.field)) {
            // Subtraction is addition of the negation; subtracting zero returns this object
            // unchanged.
            return other.isZero() ? this : add(other.negate());
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    @Override
    public final String getQuery() {
        return (String) this.field;
    }

    public ModulusPolynomial(String query) {
        this(1, query, (Object) null);
    }

    public final ModulusPolynomial multiply(ModulusPolynomial other) {
        ModulusField modulusField = (ModulusField) this.field;
        if (modulusField.equals((ModulusField) other.field)) {
            if (isZero() || other.isZero()) {
                return modulusField.zero;
            }
            int[] left = (int[]) this.coefficients;
            int leftLength = left.length;
            int[] right = (int[]) other.coefficients;
            int rightLength = right.length;
            // The product has as many coefficients as the two lengths summed minus one; lengths 2
            // and 3 give 4. The term pair i, j adds into index i + j, and each running sum is
            // reduced modulo 929 after every addition.
            int[] product = new int[(leftLength + rightLength) - 1];
            for (int i = 0; i < leftLength; i++) {
                int leftValue = left[i];
                for (int j = 0; j < rightLength; j++) {
                    int target = i + j;
                    int value = product[target] + modulusField.multiply(leftValue, right[j]);
                    product[target] = value % 929;
                }
            }
            return new ModulusPolynomial(modulusField, product);
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    public final ModulusPolynomial negate() {
        ModulusField modulusField = (ModulusField) this.field;
        int[] values = (int[]) this.coefficients;
        int length = values.length;
        int[] negated = new int[length];
        for (int i = 0; i < length; i++) {
            // (929 - v) % 929 keeps 0 as 0 instead of 929 and maps 5 to 924; this relies on every
            // coefficient lying in 0 to 928.
            negated[i] = (929 - values[i]) % 929;
        }
        return new ModulusPolynomial(modulusField, negated);
    }

    public final ModulusPolynomial power(int scalar) {
        ModulusField modulusField = (ModulusField) this.field;
        // Multiplies each coefficient by scalar through the field; scalar 0 returns the field's
        // zero polynomial, and 1 returns this object without copying.
        if (scalar == 0) {
            return modulusField.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int[] values = (int[]) this.coefficients;
        int length = values.length;
        int[] scaled = new int[length];
        for (int i = 0; i < length; i++) {
            scaled[i] = modulusField.multiply(values[i], scalar);
        }
        return new ModulusPolynomial(modulusField, scaled);
    }

    public final ModulusPolynomial add(ModulusPolynomial other) {
        ModulusField modulusField = (ModulusField) this.field;
        if (modulusField.equals((ModulusField) other.field)) {
            if (isZero()) {
                return other;
            }
            if (other.isZero()) {
                return this;
            }
            int[] larger = (int[]) this.coefficients;
            int[] smaller = (int[]) other.coefficients;
            // Because coefficients run from highest degree, the shorter array lines up with the
            // tail of the longer, whose leading lengthDiff entries are copied unchanged. For
            // example, {1, 2} + {928, 3} has lengthDiff 0 and sums to {0, 5}, which the
            // constructor trims to {5}.
            if (larger.length <= smaller.length) {
                int[] swap = larger;
                larger = smaller;
                smaller = swap;
            }
            int[] sum = new int[larger.length];
            int lengthDiff = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, lengthDiff);
            for (int i = lengthDiff; i < larger.length; i++) {
                int value = smaller[i - lengthDiff] + larger[i];
                sum[i] = value % 929;
            }
            return new ModulusPolynomial(modulusField, sum);
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    public final int coefficient(int degree) {
        int[] values = (int[]) this.coefficients;
        // Degree counts from the end of the array, so coefficient(0) is the last entry; a degree
        // above degree() gives a negative index and throws ArrayIndexOutOfBoundsException.
        return values[(values.length - 1) - degree];
    }

    public final int degree() {
        return ((int[]) this.coefficients).length - 1;
    }

    public final int evaluate(int x) {
        int sum = 0;
        // x = 0 gives the constant term and x = 1 gives the sum of all coefficients modulo 929,
        // both without field multiplications.
        if (x == 0) {
            return coefficient(0);
        }
        ModulusField modulusField = (ModulusField) this.field;
        int[] values = (int[]) this.coefficients;
        if (x == 1) {
            for (int value : values) {
                sum = (sum + value) % 929;
            }
            return sum;
        }
        // Horner's scheme.
        int result = values[0];
        int length = values.length;
        // Each step multiplies the running value by x in the field and adds the next lower
        // coefficient, so {2, 3} evaluates as 2 * x + 3 reduced modulo 929.
        for (int i = 1; i < length; i++) {
            int product = modulusField.multiply(x, result);
            result = (product + values[i]) % 929;
        }
        return result;
    }

    public final boolean isZero() {
        // Relies on the constructor's trimming: a leading zero remains only in the single-entry
        // zero polynomial.
        return ((int[]) this.coefficients)[0] == 0;
    }

    @Override
    public final String toString() {
        // Only kind 3 prints terms; the other kinds use Object's default text.
        if (this.kind != 3) {
            return super.toString();
        }
        // Terms are written from highest degree down, and a coefficient of 1 is left out except on
        // the constant. For example, {1, 0, 5} prints "x^2 + 5", because the zero x term is
        // skipped and " + " goes only between written terms.
        StringBuilder sb = new StringBuilder(degree() * 8);
        for (int degree = degree(); degree >= 0; degree--) {
            int coefficient = coefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    sb.append(coefficient);
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}
