// Stand-in for the maker's common library com.viterbi.common (not served by any reachable registry).
package com.viterbi.common.base;

public interface BasePresenter {
}
