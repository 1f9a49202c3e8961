// Stand-in for ConvenientBanner's CBViewHolderCreator (com.bigkoo.convenientbanner, not served by any
// registry): makes the Holder of one page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
