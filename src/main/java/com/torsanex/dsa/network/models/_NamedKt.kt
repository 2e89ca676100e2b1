package com.torsanex.dsa.network.models
