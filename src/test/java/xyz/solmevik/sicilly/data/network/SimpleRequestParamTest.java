/*
 * Plain JUnit checks, with no Android runtime, on how request parameters order themselves when
 * sorted and how a list is tested for a file parameter.
 */
package xyz.solmevik.sicilly.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import xyz.solmevik.sicilly.data.network.auth.SimpleRequestParam;

public class SimpleRequestParamTest {

  @Test
  public void sortsByNameThenValue() {
    List<SimpleRequestParam> params = new ArrayList<>(Arrays.asList(
        new SimpleRequestParam("status", "b"),
        new SimpleRequestParam("count", 20),
        new SimpleRequestParam("status", "a")));
    Collections.sort(params);
    // Sorting is by name first and by value for equal names, so status:a precedes status:b and
    // count comes before both.
    assertEquals("[[count:20], [status:a], [status:b]]", params.toString());
  }

  @Test
  public void hasFileOnlyWithAFileParam() {
    assertFalse(SimpleRequestParam.hasFile(Collections.emptyList()));
    // A boolean parameter is not a file, so a list without a File value reports false, as does an
    // empty list.
    assertFalse(SimpleRequestParam.hasFile(Arrays.asList(new SimpleRequestParam("a", true))));
    SimpleRequestParam photo = new SimpleRequestParam("photo", new File("/tmp/p.png"));
    assertTrue(SimpleRequestParam.hasFile(Arrays.asList(new SimpleRequestParam("a", 1L), photo)));
    // A file parameter's value is its file name, not the full path.
    assertEquals("p.png", photo.getValue());
  }
}
