/*
 * Gson wrapper that maps the JSON key "list" onto an ArrayList of PackModel entries; a missing key
 * leaves null.
 */
package com.alvatix.yinuo.model.credit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PackListModel {

  @SerializedName("list")
  private ArrayList<PackModel> list;

  public ArrayList<PackModel> getList() {
    return list;
  }

  public void setList(ArrayList<PackModel> list) {
    this.list = list;
  }

}
