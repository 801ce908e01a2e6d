/*
 * Marker type: a ProductCardListener that adds no members of its own.
 */
package analytics.brimerex;

import app.analytics.productcard.ProductCardListener;

public interface BrimeRexProductListener extends ProductCardListener {}
