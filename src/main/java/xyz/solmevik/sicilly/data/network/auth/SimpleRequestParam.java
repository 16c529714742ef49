/*
 * Holds one named request parameter whose value is stored as a string: numbers and booleans go
 * through String.valueOf, and a file parameter keeps its File and uses the file's name as the
 * value. Parameters sort by name and then value, and hasFile reports whether any parameter in a
 * list carries a file.
 */
package xyz.solmevik.sicilly.data.network.auth;

import java.io.File;
import java.util.List;

final public class SimpleRequestParam implements Comparable<SimpleRequestParam> {

  private String name = null;
  private String value = null;
  private File file = null;

  public static boolean hasFile(List<SimpleRequestParam> paramList) {
    // An empty list returns false at once; the loop below would give the same answer.
    if (paramList.size() == 0) {
      return false;
    }
    for (SimpleRequestParam param : paramList) {
      if (param.isFile())
        return true;
    }
    return false;
  }

  public SimpleRequestParam(String name, double value) {
    this.name = name;
    this.value = String.valueOf(value);
  }

  public SimpleRequestParam(String name, int value) {
    this.name = name;
    this.value = String.valueOf(value);
  }

  public SimpleRequestParam(String name, long value) {
    this.name = name;
    this.value = String.valueOf(value);
  }

  public SimpleRequestParam(String name, File file) {
    assert(file != null);
    this.name = name;
    this.file = file;
    this.value = file.getName();
  }

  public SimpleRequestParam(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public SimpleRequestParam(String name, boolean value) {
    this.name = name;
    this.value = String.valueOf(value);
  }

  public int compareTo(SimpleRequestParam that) {
    int ret = this.name.compareTo(that.getName());
    // On equal names the values are compared as strings, character by character, so [a:10] sorts
    // before [a:2].
    if (ret == 0) ret = this.value.compareTo(that.getValue());
    return ret;
  }

  public File getFile() {
    return file;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }

  public int hashCode() {
    int result;
    result = name.hashCode();
    result = 31 * result + (value != null ? value.hashCode() : 0);
    result = 31 * result + (file != null ? file.hashCode() : 0);
    return result;
  }

  public boolean isFile() {
    return file != null;
  }

  public String toString() {
    return "[" + name + ":" + value + "]";
  }
}
