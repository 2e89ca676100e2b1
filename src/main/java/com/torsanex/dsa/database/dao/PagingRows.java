package com.torsanex.dsa.database.dao;

import android.database.Cursor;
import android.database.MatrixCursor;

/**
 * Copies one page of rows into a cursor that can be rewound. room-paging 2.8 hands convertRows a
 * cursor that only steps forward, while the relation code of the *_Impl classes reads the page
 * twice (keys first, then the rows). Values are kept as text or null, which the readers convert.
 */
final class PagingRows {
  private PagingRows() {
  }

  static Cursor copy(final Cursor rows) {
    final String[] _columns = rows.getColumnNames();
    // The source's row count only sets the initial capacity.
    final MatrixCursor _copy = new MatrixCursor(_columns, rows.getCount());
    // Copying starts from the source's current position, so rows it has already passed are not
    // copied.
    while (rows.moveToNext()) {
      final Object[] _row = new Object[_columns.length];
      for (int _i = 0; _i < _columns.length; _i++) {
        // isNull is checked first so that SQL NULL stays null instead of becoming text.
        _row[_i] = rows.isNull(_i) ? null : rows.getString(_i);
      }
      _copy.addRow(_row);
    }
    // The copy starts before its first row. The source is left at its end and stays open, so the
    // caller closes it.
    return _copy;
  }
}
