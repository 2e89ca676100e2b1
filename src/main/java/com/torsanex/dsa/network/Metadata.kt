package com.torsanex.dsa.network

/** Available servers, locally hosted first */
val serverList = listOf("http://localhost:8080/api/v1/", "https://api.service.example/api/v1/")
