/*
 * Builds a fixed list of six drawable resource ids, in the order they are added, to use as sample
 * images.
 */
package br.com.quameza.quameza.util;

import br.com.quameza.quameza.R;

import java.util.ArrayList;
import java.util.List;

public class MockUtils {
    public static List<Integer> createImageResources() {
        List<Integer> mockedResources = new ArrayList<>();
        mockedResources.add(R.drawable.building);
        mockedResources.add(R.drawable.constructionsite2);
        mockedResources.add(R.drawable.constructionsite3);
        mockedResources.add(R.drawable.constructionsite4);
        mockedResources.add(R.drawable.constructionsite5);
        mockedResources.add(R.drawable.constructionsite6);
        return mockedResources;
    }
}
