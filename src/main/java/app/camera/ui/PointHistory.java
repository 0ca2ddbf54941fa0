/*
 * Keeps an ordered list of Point2 values and republishes that same list object through LiveData
 * after every change.
 */
package app.camera.ui;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedList;
import java.util.List;

import app.connection.Point2;

public final class PointHistory {
  public final LinkedList<Point2> points = new LinkedList<>();

  public final MutableLiveData<List<Point2>> pointsLiveData = new MutableLiveData<>();

  public void addPoint(Point2 point) {
    points.addLast(point);
    // setValue must run on the main thread, and observers receive the live list itself, not a
    // copy.
    pointsLiveData.setValue(points);
  }

  public void clear() {
    points.clear();
    pointsLiveData.setValue(points);
  }

  public Point2 getLastPoint() {
    return points.isEmpty() ? null : points.getLast();
  }

  public void removeLastPoint() {
    // Throws NoSuchElementException when no points are held.
    points.removeLast();
    pointsLiveData.setValue(points);
  }

  public int getPointCount() {
    return points.size();
  }
}
